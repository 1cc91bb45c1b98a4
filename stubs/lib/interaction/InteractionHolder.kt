// Stand-in for a Compose interaction state holder: its state on the Compose stand-in's MutableState.
package interaction

import androidx.compose.runtime.MutableState

class InteractionHolder(val state: MutableState<Any?>)

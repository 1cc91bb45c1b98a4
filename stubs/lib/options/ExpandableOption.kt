// Stand-in for material's ExposedDropdownMenu state: expanded on the Compose stand-in's MutableState.
package options

import androidx.compose.runtime.MutableState

class ExpandableOption(val expanded: MutableState<Boolean>)

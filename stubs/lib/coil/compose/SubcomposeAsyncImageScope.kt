// Stand-in for coil.compose.SubcomposeAsyncImageScope: the receiver of the loading and error slots (a BoxScope).
package coil.compose

import androidx.compose.foundation.layout.BoxScope

interface SubcomposeAsyncImageScope : BoxScope

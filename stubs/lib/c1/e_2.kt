// Stand-in for androidx.compose.ui.window's popup measure policy (minified c1.e_2): c = a box at the top start.
package c1

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.ui.Alignment

object e_2 {
    @JvmField
    val c: Any = BoxMeasurePolicy(Alignment.TopStart)
}

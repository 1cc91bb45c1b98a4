// Stand-in for androidx.compose.ui.Alignment.Companion (minified e0.b_2): m Top, n CenterVertically, o Start, p CenterHorizontally; d TopStart, e TopCenter, f TopEnd, h Center.
package e0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField
    val m: Alignment.Vertical = Alignment.Top

    @JvmField
    val n: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val o: Alignment.Horizontal = Alignment.Start

    @JvmField
    val p: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val d: Alignment = Alignment.TopStart

    @JvmField
    val e: Alignment = Alignment.TopCenter

    @JvmField
    val f: Alignment = Alignment.TopEnd

    @JvmField
    val h: Alignment = Alignment.Center
}

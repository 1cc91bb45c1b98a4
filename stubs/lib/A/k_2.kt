// Stand-in for androidx.compose.foundation.layout.Arrangement (minified A.k_2): a Start, c Top, e Center, f SpaceEvenly, g spacedBy.
package A

import androidx.compose.foundation.layout.Arrangement

object k_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** g = spacedBy(space). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}

// Stand-in for androidx.compose.ui.graphics.Color under its invented name app.graphics.Palette (= l0.v_2: withAlpha = b, base = d White).
package app.graphics

object Palette {
    @JvmField
    val base: Long = l0.v_2.d

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = l0.v_2.b(color, alpha)
}

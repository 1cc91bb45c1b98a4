// Stand-in for androidx.compose.ui.graphics.Color.Companion under the invented name graphics.Colors: Black as a packed Color.
package graphics

object Colors {
    @JvmField
    val Black: Long = l0.P_2.d(0xFF000000L)
}

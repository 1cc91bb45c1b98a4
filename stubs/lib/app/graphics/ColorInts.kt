// Stand-in for androidx.compose.ui.graphics.ColorKt under the invented name app.graphics.ColorInts: fromArgb = Color(Int) (l0.P_2.c).
package app.graphics

object ColorInts {
    @JvmStatic
    fun fromArgb(argb: Int): Long = l0.P_2.c(argb)
}

// Stand-in for androidx.compose.ui.graphics.Color: the packed value of Compose (sRGB ARGB in the high 32 bits; 16 = Unspecified).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    fun copy(alpha: Float): Color = Color(l0.v_2.b(value.toLong(), alpha).toULong())

    companion object {
        val White = Color(l0.v_2.d.toULong())
        val Transparent = Color(0UL)
        val Unspecified = Color(l0.v_2.UNSPECIFIED.toULong())
        val Black = Color(l0.v_2.b.toULong())
    }
}

/** A colour from its ARGB bits, e.g. Color(0xFF0B1026). */
fun Color(color: Long): Color = Color(l0.P_2.d(color).toULong())

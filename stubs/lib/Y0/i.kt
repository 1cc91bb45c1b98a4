// Stand-in for androidx.compose.ui.geometry.OffsetKt (minified Y0.i): d = Offset(x, y), the two floats' bits in one long (x high 32, y low 32).
package Y0

object i {
    /** Velocity(x, y), packed the same way. */
    @JvmStatic
    fun e(x: Float, y: Float): Long = d(x, y)

    @JvmStatic
    fun d(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

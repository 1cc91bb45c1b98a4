// Stand-in for androidx.compose.ui.geometry.Size's getters (minified k0.f_2) on the packed long (width high 32 bits, height low): d = width, b = height, c = minDimension.
package k0

object f_2 {
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())

    @JvmStatic
    fun c(size: Long): Float = minOf(Math.abs(d(size)), Math.abs(b(size)))
}

// Stand-in for androidx.compose.ui.geometry.Size's getters on the packed long: hands on to k0.f_2.
package geometry

object SizeBits {
    @JvmStatic
    fun width(size: Long): Float = k0.f_2.d(size)

    @JvmStatic
    fun height(size: Long): Float = k0.f_2.b(size)
}

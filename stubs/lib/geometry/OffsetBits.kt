// Stand-in for androidx.compose.ui.geometry.Offset's getters on the packed long: hands on to k0.c_2.
package geometry

object OffsetBits {
    @JvmStatic
    fun x(offset: Long): Float = k0.c_2.d(offset)

    @JvmStatic
    fun y(offset: Long): Float = k0.c_2.e(offset)
}

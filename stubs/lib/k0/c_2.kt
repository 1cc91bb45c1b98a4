// Stand-in for androidx.compose.ui.geometry.Offset (minified k0.c_2), the value class on the packed long (x high 32 bits, y low): d = x, e = y.
package k0

@JvmInline
value class c_2(val a: Long) {
    companion object {
        @JvmStatic
        fun d(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

        @JvmStatic
        fun e(offset: Long): Float = Float.fromBits(offset.toInt())
    }
}

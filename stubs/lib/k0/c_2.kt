// Stand-in for androidx.compose.ui.geometry.Offset (minified k0.c_2), the value class on the packed long (x high 32 bits, y low): d = x, e = y.
package k0

@JvmInline
value class c_2(val a: Long) {
    companion object {
        /** Offset(x = value) (mask 1) or Offset(y = value) (mask 2), the other axis [other]. */
        @JvmStatic
        fun a(value: Float, other: Float, mask: Int): Long =
            if (mask == 1) Y0.i.d(value, other) else Y0.i.d(other, value)

        @JvmStatic
        fun d(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

        @JvmStatic
        fun e(offset: Long): Float = Float.fromBits(offset.toInt())
    }
}

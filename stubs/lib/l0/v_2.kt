// Stand-in for androidx.compose.ui.graphics.Color (minified l0.v_2): the value class on the packed long (v_2(value) boxes it); b = copy(alpha) and Black, d = White, g = Transparent.
package l0

import kotlin.math.roundToInt

@JvmInline
value class v_2(val a: Long) {
    companion object {
        internal const val UNSPECIFIED = 16L

        @JvmField
        val d: Long = 0xFFFFFFFFL shl 32

        @JvmField
        val g: Long = 0L

        @JvmStatic
        fun b(color: Long, alpha: Float): Long {
            val rgb = (color ushr 32).toInt() and 0xFFFFFF
            val a = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
            return ((a shl 24) or rgb).toLong() shl 32
        }

        /** The ARGB int of a packed sRGB color, or null if unspecified. */
        internal fun argb(color: Long): Int? = if (color == UNSPECIFIED) null else (color ushr 32).toInt()

        /** Black. */
        @JvmField
        val b: Long = 0xFF000000L shl 32
    }
}

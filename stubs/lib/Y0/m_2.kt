// Stand-in for androidx.compose.ui.unit.IntOffset (minified Y0.m_2): c = plus of two packed offsets.
package Y0

object m_2 {
    @JvmStatic
    fun c(a: Long, b: Long): Long =
        (((a shr 32) + (b shr 32)) shl 32) or ((a.toInt() + b.toInt()).toLong() and 0xFFFFFFFFL)
}

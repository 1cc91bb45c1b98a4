// Stand-in for androidx.compose.ui.text.TextRange (minified M0.H_2, value class packed in a Long: start in the high 32 bits, end in the low): a = equals-impl0.
package M0

object H_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    /** TextRange(start, end) packed. */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = (range and 0xffffffffL).toInt()
}

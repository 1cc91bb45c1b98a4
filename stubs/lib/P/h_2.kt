// Stand-in for androidx.compose.material3's menu sizes (minified P.h_2): a min width, b max width in dp.
package P

object h_2 {
    @JvmField
    val a: Float = 112f

    @JvmField
    val b: Float = 280f
}

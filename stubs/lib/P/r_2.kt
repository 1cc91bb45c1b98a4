// Stand-in for androidx.compose.material3.ButtonDefaults' sizes (minified P.r_2): c MinWidth, d MinHeight in dp.
package P

object r_2 {
    @JvmField
    val c: Float = 58f

    @JvmField
    val d: Float = 40f
}

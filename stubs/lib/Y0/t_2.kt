// Stand-in for androidx.compose.ui.unit.Velocity's companion (minified Y0.t_2): b = x, c = y, f = toString of the packed velocity.
package Y0

object t_2 {
    @JvmStatic
    fun b(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    @JvmStatic
    fun c(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic
    fun f(velocity: Long): String = "(" + b(velocity) + ", " + c(velocity) + ") px/sec"
}

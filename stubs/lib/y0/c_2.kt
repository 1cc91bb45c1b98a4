// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (minified y0.c_2): a, b = the x and y trackers (b = samples, c = index, b(max) = velocity), c = last move time.
package y0

class c_2 {
    @JvmField
    val a = Axis()

    @JvmField
    val b = Axis()

    @JvmField
    var c = 0L

    class Axis {
        @JvmField
        val b = arrayOfNulls<Any?>(20)

        @JvmField
        var c = 0

        /** calculateVelocity(maximumVelocity): no samples are kept, so none. */
        @Suppress("UNUSED_PARAMETER")
        fun b(maximumVelocity: Float): Float = 0f
    }
}

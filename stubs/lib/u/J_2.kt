// Stand-in for androidx.compose.animation.core.InfiniteTransition (minified u.J_2): a = its animations (b = add), b = refreshChildNeeded.
package u

class J_2(@JvmField val b: androidx.compose.runtime.MutableState<Any?>) {
    @JvmField
    val a = Animations()

    class Animations {
        @JvmField
        val items = ArrayList<Any?>()

        fun b(animation: Any?) = items.add(animation)
    }
}

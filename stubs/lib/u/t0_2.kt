// Stand-in for androidx.compose.animation.core.Transition (minified u.t0_2): j = its child transitions, i = its animations.
package u

class t0_2 {
    @JvmField
    val j = ArrayList<t0_2>()

    @JvmField
    val i = ArrayList<r0_2>()
}

// Stand-in for androidx.compose.animation.core.Transition.Segment (minified u.p0_2): b = initialState, c = targetState.
package u

interface p0_2 {
    fun b(): Any?

    fun c(): Any?
}

// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState (minified u.r0_2).
package u

class r0_2

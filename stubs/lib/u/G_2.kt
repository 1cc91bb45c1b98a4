// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (minified u.G_2).
package u

class G_2

// Stand-in for androidx.compose.animation.core.FloatAnimationSpec: an animation spec on one float.
package animation

interface FloatSpec

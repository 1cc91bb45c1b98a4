// Stand-in for androidx.compose.animation.core.AnimationSpec.
package motion

interface MotionSpec

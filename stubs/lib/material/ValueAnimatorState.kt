// Stand-in for androidx.compose.animation.core.Animatable: an animation spec and its current value.
package material

import motion.MotionSpec

class ValueAnimatorState(val spec: MotionSpec, var value: Float)

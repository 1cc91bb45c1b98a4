// Stand-in for androidx.compose.animation.core.FloatSpringSpec: a spring on one float.
package animation

class FloatSpring(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatSpec

// Stand-in for the Animations of androidx.compose.animation.core.VectorizedSpringSpec with a visibility threshold: a FloatSpring for each dimension.
package spring

import animation.AnimVector
import animation.FloatSpec
import animation.FloatSpecProvider
import animation.FloatSpring

class ThresholdSpringProvider(val dampingRatio: Float, val stiffness: Float, val threshold: AnimVector) : FloatSpecProvider {
    override fun get(index: Int): FloatSpec = FloatSpring(dampingRatio, stiffness, 0.01f)
}

// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec: its float specs have nothing to run, so it ends at once on the target, keeping the initial velocity.
package shared

import animation.AnimVector
import animation.FloatSpecProvider
import animation.VectorAnimationSpec

class FloatSpecVectorAdapter(val animations: FloatSpecProvider) : VectorAnimationSpec {
    override fun isInfinite(): Boolean = false

    override fun durationNanos(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): Long = 0L

    override fun valueAtNanos(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector) = target

    override fun velocityAtNanos(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector) =
        initialVelocity

    override fun endVelocity(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector) = initialVelocity
}

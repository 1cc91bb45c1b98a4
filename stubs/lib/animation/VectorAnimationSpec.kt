// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec: an animation spec on an AnimVector.
package animation

interface VectorAnimationSpec {
    fun isInfinite(): Boolean

    fun durationNanos(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): Long

    fun valueAtNanos(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector

    fun velocityAtNanos(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector

    fun endVelocity(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector
}

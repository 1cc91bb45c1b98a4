// Stand-in for androidx.compose.animation.core.Animatable: a value that snaps, or moves to a target when the spec's time has passed (no frames in between).
package androidx.compose.animation.core

import kotlinx.coroutines.delay

class Animatable<T, V : AnimationVector>(initialValue: T, @Suppress("unused") private val vectorType: Class<V>) {
    var value: T = initialValue
        private set

    suspend fun snapTo(targetValue: T) {
        value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring()) {
        delay(animationSpec.durationMillis.toLong())
        value = targetValue
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, AnimationVector1D::class.java)

/*
 * Shakes the value three times between +12 and -12, then settles at 0. That is seven 50 ms steps,
 * 350 ms in total. Nothing happens when shakeCount is zero or negative.
 */
package lock

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * 错误提示震动反馈
 *
 * 短促平移动画，不阻塞 UI
 */
internal suspend fun ShakeAnimation(shakeCount: Int, target: Animatable<Float, AnimationVector1D>) {
    if (shakeCount <= 0) return
    val pattern = tween<Float>(durationMillis = 50)

    repeat(3) {
        target.animateTo(12f, pattern)
        target.animateTo(-12f, pattern)
    }
    target.animateTo(0f, pattern)
}

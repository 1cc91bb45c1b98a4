// Stand-in for androidx.compose.animation.core.AnimationSpec, tween, spring and Spring: how long an animateTo takes.
package androidx.compose.animation.core

interface AnimationSpec<T> {
    val durationMillis: Int
}

private class DurationSpec<T>(override val durationMillis: Int) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300): AnimationSpec<T> = DurationSpec(durationMillis)

/** A spring settles in about [SPRING_MILLIS] ms here, whatever its damping. */
@Suppress("UNUSED_PARAMETER")
fun <T> spring(dampingRatio: Float = Spring.DampingRatioNoBouncy): AnimationSpec<T> = DurationSpec(SPRING_MILLIS)

private const val SPRING_MILLIS = 300

object Spring {
    const val DampingRatioHighBouncy = 0.2f
    const val DampingRatioNoBouncy = 1f
}

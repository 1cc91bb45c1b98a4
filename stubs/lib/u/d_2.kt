// Stand-in for androidx.compose.animation.core.AnimationSpecKt (minified u.d_2): p = spring$default.
package u

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun p(mask: Int, visibilityThreshold: Any?): B_2 = B_2()
}

// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (minified u.B_2).
package u

open class B_2

// Stand-in for androidx.compose.ui.platform.ViewConfiguration (minified E0.k1): a = maximumFlingVelocity, Android's default.
package E0

open class k1 {
    @Suppress("DEPRECATION")
    open fun a(): Float = android.view.ViewConfiguration.getMaximumFlingVelocity().toFloat()
}

// Stand-in for androidx.compose.runtime.Updater (minified S.d_2): Q = Updater.set, applies a setter to the node being built; U = updateChangedFlags; v, q, c as below.
package S

object d_2 {
    @JvmStatic
    fun Q(composer: m_2, setter: Function2<*, *, *>, value: Any?) {
        (composer as q).apply(setter, value)
    }

    /** composeImmediateRuntimeError. */
    @JvmStatic
    fun v(message: String): Nothing = throw IllegalStateException(message)

    /** removeRange of the invalidations between two group indexes: the stand-in keeps none. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(invalidations: MutableList<Any?>, start: Int, end: Int) {}

    /** DisposableEffect(key, effect): [effect] runs when the call is remembered, its result is disposed when it leaves the composition. */
    @JvmStatic
    fun c(key: Any?, effect: Function1<Any?, Any?>, composer: m_2) {
        (composer as q).remember(arrayOf(key)) {
            object : androidx.compose.runtime.RememberObserver {
                var result: F_2? = null
                override fun onRemembered() {
                    result = effect(null) as F_2?
                }
                override fun onForgotten() {
                    result?.dispose()
                }
            }
        }
    }

    /** updateChangedFlags: app.support.ComposeHelper.changedFlags. */
    @JvmStatic
    fun U(flags: Int): Int = app.support.ComposeHelper.changedFlags(flags)
}

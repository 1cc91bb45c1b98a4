// Stand-in for androidx.compose.runtime.Updater (minified S.d_2): Q = Updater.set, applies a setter to the node being built; U = updateChangedFlags (RecomposeScopeImplKt, merged here).
package S

object d_2 {
    @JvmStatic
    fun Q(composer: m_2, setter: Function2<*, *, *>, value: Any?) {
        (composer as q).apply(setter, value)
    }

    /** updateChangedFlags: the flags unchanged, since nothing skips. */
    @JvmStatic
    fun U(flags: Int): Int = flags
}

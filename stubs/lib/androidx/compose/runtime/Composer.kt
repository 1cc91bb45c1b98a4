// Stand-in for androidx.compose.runtime.Composer (source-level name): implemented by the one composer S.q; `currentComposer` is it; skipping and skipToGroupEnd hand on to its x() and L().
package androidx.compose.runtime

interface Composer {
    /** Composer.skipping: the one composer's x(). */
    val skipping: Boolean
        get() = (this as S.q).x()

    /** Composer.skipToGroupEnd(): the one composer's L(). */
    fun skipToGroupEnd()
}

/** The composer composing right now, typed as the one composer so it fits every compiled Composer parameter (S.m_2, app.support.Composer...). */
val currentComposer: S.q
    get() = S.q.composing()


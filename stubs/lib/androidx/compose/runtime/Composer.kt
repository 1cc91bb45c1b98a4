// Stand-in for androidx.compose.runtime.Composer (source-level name): implemented by the one composer S.q; `currentComposer` is it.
package androidx.compose.runtime

interface Composer

/** The composer composing right now, typed as the one composer so it fits every compiled Composer parameter (S.m_2, app.support.Composer...). */
val currentComposer: S.q
    get() = S.q.composing()

// Stand-in for androidx.compose.runtime.Composer's skipping members under the invented name app.support.Composer2 (= S.q.x()/L(), consume = S.q.k); skipping (getSkipping) and skipToGroupEnd come from the source-level Composer.
package app.support

interface Composer2 : Composer, androidx.compose.runtime.Composer {
    fun isSkipping(): Boolean

    /** consume: the composition local's current value. */
    fun consume(key: LocalKey<*>): Any? = (this as S.q).k(key)
}

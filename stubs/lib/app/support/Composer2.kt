// Stand-in for androidx.compose.runtime.Composer's skipping members under the invented name app.support.Composer2 (= S.q.x()/L(), consume = S.q.k).
package app.support

interface Composer2 : Composer {
    fun isSkipping(): Boolean

    fun skipToGroupEnd()

    /** getSkipping, the Java name of the skipping property. */
    fun getSkipping(): Boolean = isSkipping()

    /** consume: the composition local's current value. */
    fun consume(key: LocalKey<*>): Any? = (this as S.q).k(key)
}

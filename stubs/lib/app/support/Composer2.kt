// Stand-in for androidx.compose.runtime.Composer's skipping members under the invented name app.support.Composer2 (= S.q.x()/L()).
package app.support

interface Composer2 : Composer {
    fun isSkipping(): Boolean

    fun skipToGroupEnd()
}

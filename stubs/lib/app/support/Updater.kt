// Stand-in for androidx.compose.runtime.Updater under the invented name app.support.Updater: set = S.d_2.Q.
package app.support

object Updater {
    @JvmStatic
    fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) = S.d_2.Q(composer as S.m_2, setter, value)
}

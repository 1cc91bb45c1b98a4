// Stand-in for androidx.compose.ui.res.StringResources_androidKt (minified Q.a_2): b = stringResource(id), from the composition's context.
package Q

object a_2 {
    @JvmStatic
    fun b(composer: S.m_2, id: Int): String = (composer as S.q).context.getString(id)
}

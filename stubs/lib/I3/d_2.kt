// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (minified I3.d_2): y = painterResource(id).
package I3

object d_2 {
    @JvmStatic
    fun y(composer: S.m_2, id: Int): q0.b_2 = q0.b_2(id)
}

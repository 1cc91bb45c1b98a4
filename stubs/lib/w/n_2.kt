// Stand-in for a composable host of w.b_2 (minified w.n_2): a composes the content.
package w

object n_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(target: b_2, content: a0.a_2, composer: S.m_2, changed: Int) {
        content.invoke(composer, 0)
    }
}

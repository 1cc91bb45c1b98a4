// Stand-in for a composable taking a w.b_2 (minified w.h_2): a = its content, which the stand-in leaves empty.
package w

interface h_2 {
    fun a(target: b_2, composer: S.m_2, changed: Int)
}

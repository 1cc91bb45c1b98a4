// Stand-in for androidx.compose.runtime.ComposerImpl under the invented name app.support.DefaultComposer: its members under their source names, handed on to the one composer S.q.
package app.support

interface DefaultComposer : Composer2, S.m_2 {
    private val impl: S.q get() = this as S.q

    val compoundKeyHash: Int get() = impl.P

    val inserting: Boolean get() = impl.O

    /** skipping. */
    fun canSkip(): Boolean = impl.x()

    fun currentLocals(): S.m0_2 = impl.m()

    fun startReusableNode() = impl.U()

    fun createNode(factory: Function0<*>) = impl.l(factory)

    fun useNode() = impl.d0()

    fun startReplaceGroup(key: Int) = impl.Q(key)

    /** Ends a group; with [node] true also its node. */
    fun end(node: Boolean) = impl.p(node)

    fun rememberedValue(): Any? = impl.G()

    fun updateRememberedValue(value: Any?) = impl.a0(value)

    fun changedInstance(value: Any?): Boolean = impl.h(value)

    fun changed(value: Any?): Boolean = impl.f(value)
}

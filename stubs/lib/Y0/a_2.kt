// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (minified Y0.a_2): y = rememberSaveable, a value remembered in the composition (not saved across activity re-creation).
package Y0

object a_2 {
    /** rememberSaveable(inputs, saver, init, composer, changed, default): init runs once, or again when an input changes. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun y(inputs: Array<Any?>, saver: Any?, init: i3.a_2, composer: S.m_2, changed: Int, default: Int): Any? {
        val c = composer as S.q
        c.Q(1131556133)
        val changedInputs = inputs.fold(false) { any, input -> c.f(input) || any }
        var value = c.G()
        if (changedInputs || value === S.l_2.a) {
            value = init.invoke()
            c.a0(value)
        }
        c.p(false)
        return value
    }
}

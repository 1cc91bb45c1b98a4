// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (minified Y0.a_2): y = rememberSaveable, a value remembered in the composition (not saved across activity re-creation); G = verticalScroll and z = rememberScrollState (R8-merged here).
package Y0

import androidx.compose.foundation.verticalScroll

object a_2 {
    /** IntOffset(x, y) (R8-merged here). */
    @JvmStatic
    fun d(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** addPointerInputChange(tracker, change) (R8-merged here): the stand-in keeps no samples. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(tracker: y0.c_2, change: x0.q) {}

    /** verticalScroll(modifier, state). */
    @JvmStatic
    fun G(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state)

    /** rememberScrollState(composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun z(composer: S.m_2): androidx.compose.foundation.ScrollState = androidx.compose.foundation.rememberScrollState()

    /** rememberSaveable(inputs, saver, init, composer, changed, default): init runs once, or again when an input changes. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun y(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: S.m_2, changed: Int, default: Int): Any? {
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

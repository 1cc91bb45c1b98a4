// Stand-in for androidx.compose.material3.SwitchKt (minified androidx.compose.material3.a_2): a = Switch, an android.widget.Switch whose changes call onCheckedChange.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object a_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: S.m_2, changed: Int) {
        (composer as S.q).leaf(
            MeasurePolicy { context, _ ->
                android.widget.Switch(context).apply {
                    isChecked = checked
                    isEnabled = enabled
                    setOnCheckedChangeListener { _, value -> onCheckedChange?.invoke(value) }
                }
            },
            modifier ?: Modifier,
        )
    }
}

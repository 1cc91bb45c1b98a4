// Stand-in for androidx.compose.material3.CheckboxKt (minified P.H_2): a = Checkbox, a CheckBox whose changes call onCheckedChange.
package P

import android.widget.CheckBox
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object H_2 {
    /** Checkbox(checked, onCheckedChange, modifier, _, colors, composer, changed): the fourth argument is accepted and ignored. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: Modifier?, flag: Boolean, colors: Any?, composer: S.m_2, changed: Int) {
        (composer as S.q).leaf(
            MeasurePolicy { context, _ ->
                CheckBox(context).apply {
                    isChecked = checked
                    setOnCheckedChangeListener { _, value -> onCheckedChange?.invoke(value) }
                }
            },
            modifier ?: Modifier,
        )
    }
}

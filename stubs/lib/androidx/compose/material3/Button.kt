// Stand-in for androidx.compose.material3.ButtonKt: Button and TextButton, an android.widget.Button when the content is one Text, else a clickable row.
package androidx.compose.material3

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: RowScope.() -> Unit,
) {
    S.q.composing().emit(ButtonPolicy(onClick, enabled, filled = true), modifier) { A.j0_2.content() }
}

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: RowScope.() -> Unit,
) {
    S.q.composing().emit(ButtonPolicy(onClick, enabled, filled = false), modifier) { A.j0_2.content() }
}

private class ButtonPolicy(val onClick: () -> Unit, val enabled: Boolean, val filled: Boolean) : MeasurePolicy {
    override fun createView(context: Context, node: D0.G_2): View {
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        D0.G_2.addChildren(row, node)
        val only = (row.getChildAt(0) as? TextView)?.takeIf { row.childCount == 1 && it !is EditText && !it.isClickable }
        val view = if (only == null) {
            row
        } else {
            android.widget.Button(context).apply {
                text = only.text
                setTextColor(only.textColors)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, only.textSize)
                typeface = only.typeface
                isAllCaps = false
            }
        }
        if (!filled) view.background = null
        view.isEnabled = enabled
        view.isClickable = true
        view.setOnClickListener { if (enabled) onClick() }
        return view
    }
}

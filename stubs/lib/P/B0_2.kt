// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (minified P.B0_2): a = OutlinedTextField with R8's pruned parameter list.
package P

import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier

object B0_2 {
    /**
     * a = OutlinedTextField(value, onValueChange, modifier, flag, textStyle, label, placeholder, leadingIcon, trailingIcon,
     * supportingText, singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1, default).
     * [default] holds the bits of the unpruned parameter list (modifier 2, label 6, singleLine 17): a parameter whose bit is
     * set takes its default. Value, edits, modifier, label and singleLine are shown; the rest is accepted and ignored.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        flag: Boolean,
        textStyle: Any?,
        label: a0.a_2?,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        supportingText: Any?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: Any?,
        colors: Any?,
        composer: S.m_2,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val shownLabel = if (default and (1 shl 6) != 0) null else label
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier,
            label = shownLabel?.let { content -> { content.invoke(composer, 0) } },
            singleLine = default and (1 shl 17) == 0 && singleLine,
        )
    }
}

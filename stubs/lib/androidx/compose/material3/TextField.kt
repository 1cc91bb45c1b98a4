// Stand-in for androidx.compose.material3.TextFieldKt and OutlinedTextFieldKt: TextField and OutlinedTextField, an EditText whose edits call onValueChange; the label's and placeholder's text is its hint, the keyboard type and a password transformation set its input type.
package androidx.compose.material3

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (() -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    label: (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val inputType = when {
        visualTransformation is PasswordVisualTransformation -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        keyboardOptions.keyboardType == KeyboardType.Number -> InputType.TYPE_CLASS_NUMBER
        keyboardOptions.keyboardType == KeyboardType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        else -> InputType.TYPE_CLASS_TEXT
    }
    S.q.composing().emit(FieldPolicy(value, onValueChange, colors, inputType), modifier) { label?.invoke(); placeholder?.invoke() }
}

private class FieldPolicy(
    val value: String,
    val onValueChange: (String) -> Unit,
    val colors: TextFieldColors,
    val inputType: Int,
) : MeasurePolicy {
    override fun createView(context: Context, node: D0.G_2): View {
        val placeholder = FrameLayout(context)
        D0.G_2.addChildren(placeholder, node)
        return EditText(context).apply {
            inputType = this@FieldPolicy.inputType
            setText(value)
            setSelection(value.length)
            hint = (0 until placeholder.childCount).mapNotNull { (placeholder.getChildAt(it) as? TextView)?.text }.joinToString("")
            l0.v_2.argb(colors.textColor.value.toLong())?.let { setTextColor(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    if (text != value) onValueChange(text)
                }
            })
        }
    }
}

/** The field's colours; only the text colour is shown. */
class TextFieldColors(val textColor: Color)

object TextFieldDefaults {
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified,
        unfocusedIndicatorColor: Color = Color.Unspecified,
    ): TextFieldColors = TextFieldColors(focusedTextColor)
}

/** OutlinedTextField: the same EditText as TextField, the label's text its hint; a field that is not singleLine takes several lines. */
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (() -> Unit)? = null,
    singleLine: Boolean = false,
) {
    val inputType = if (singleLine) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    S.q.composing().emit(FieldPolicy(value, onValueChange, TextFieldDefaults.colors(), inputType), modifier) { label?.invoke() }
}

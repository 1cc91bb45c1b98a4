// Stand-in for androidx.compose.foundation.text.KeyboardOptions: only the keyboard type is kept.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(val keyboardType: KeyboardType = KeyboardType.Text) {
    companion object {
        val Default = KeyboardOptions()
    }
}

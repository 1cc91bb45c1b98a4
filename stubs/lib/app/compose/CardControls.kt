// Stand-in for the card controls under their invented name app.compose.CardControls: the button and code field hand on to ui.Components, the hint is a small grey Text.
package app.compose

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object CardControls {
    @JvmStatic
    fun actionButton(text: String, onClick: () -> Unit, modifier: Modifier?, loading: Boolean, enabled: Boolean, composer: S.m_2, changed: Int, defaults: Int) =
        ui.Components.primaryButton(text, onClick, modifier, loading, enabled, composer, changed, defaults)

    @JvmStatic
    fun codeField(
        value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier?, isPassword: Boolean, keyboardType: Int, singleLine: Boolean,
        composer: S.m_2, changed: Int, defaults: Int,
    ) = ui.Components.textField(value, onValueChange, label, modifier, isPassword, keyboardType, singleLine, composer, changed, defaults)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun hintText(text: String?, modifier: Modifier?, composer: S.m_2, changed: Int) {
        if (!text.isNullOrEmpty()) Text(text, modifier ?: Modifier, color = Color(0xB3FFFFFF), fontSize = 12.sp)
    }
}

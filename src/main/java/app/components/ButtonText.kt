package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** 设置页卡片与按钮里的文字：颜色、字号、行高、字重不给时取 Text 的默认值 */
@Composable
fun ButtonText(
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) {
    Text(text, color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)
}

package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** 表单通用组件：输入框、错误提示、主按钮（参数按编译形式：composer、changed 与默认值位掩码） */
object Components {
    /** 带标签的单行输入框；[keyboardType] 为 Compose 的键盘类型值（6 邮箱，3 数字） */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier?,
        isPassword: Boolean,
        keyboardType: Int,
        singleLine: Boolean,
        composer: S.m_2,
        changed: Int,
        defaults: Int,
    ) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (defaults and 8 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier,
            label = { Text(label) },
            visualTransformation = if (defaults and 16 == 0 && isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(if (defaults and 32 != 0) KeyboardType.Text else KeyboardType(keyboardType)),
        )
    }

    /** 红色错误提示，无错误时不显示 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun errorText(error: String?, modifier: Modifier?, composer: S.m_2, changed: Int) {
        if (error != null) Text(error, modifier ?: Modifier, color = Color(0xFFB3261E))
    }

    /** 整行主按钮；加载中或不可用时不能点击 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun primaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        loading: Boolean,
        enabled: Boolean,
        composer: S.m_2,
        changed: Int,
        defaults: Int,
    ) {
        val busy = defaults and 8 == 0 && loading
        Button(
            onClick = onClick,
            modifier = if (defaults and 4 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier,
            enabled = (defaults and 16 != 0 || enabled) && !busy,
        ) { Text(text) }
    }
}

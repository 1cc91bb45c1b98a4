package app.galbezo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Text slots of the uninstall-guard TextButtons: resend the code and go back.
 */
val resendButton: @Composable RowScope.() -> Unit = { Text("重新发送验证码") }

val backButton: @Composable RowScope.() -> Unit = { Text("返回") }

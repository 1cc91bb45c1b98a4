/*
 * Holds fixed Chinese text labels as composable lambdas with a RowScope receiver, so each one fits
 * the content slot of a row-based button.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RegisterLoginButton: @Composable RowScope.() -> Unit = { Text("没有账号？注册") }

val ForgotPasswordButton: @Composable RowScope.() -> Unit = { Text("忘记密码") }

val LoginLinkButton: @Composable RowScope.() -> Unit = { Text("已有账号？登录") }

val ResendCodeButton: @Composable RowScope.() -> Unit = { Text("重新发送验证码") }

val BackToLoginButton: @Composable RowScope.() -> Unit = { Text("返回登录") }

/**
 * Shows the same label as ResendCodeButton.
 */
val ResendVerifyCodeButton: @Composable RowScope.() -> Unit = { Text("重新发送验证码") }

val BackButton: @Composable RowScope.() -> Unit = { Text("返回") }

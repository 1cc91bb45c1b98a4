package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope

/** 认证页文字按钮的内容 */
object AuthComposables {
    @JvmField val submitContent = a0.a_2(0, BackToLoginButton, false)
    @JvmField val loginContent = a0.a_2(0, ForgotPasswordButton, false)
    @JvmField val registerContent = a0.a_2(0, RegisterLoginButton, false)
}

/** 注册页底部返回按钮的内容 */
object RegisterScreenSingletons {
    @JvmField val backContent = a0.a_2(0, LoginLinkButton, false)
}

/** 登录页：邮箱 + 密码；登录成功后调用 [onLoginSuccess] */
@Composable
fun LoginScreen(onRegisterClick: () -> Unit, onLoginSuccess: () -> Unit, onForgotPasswordClick: () -> Unit) {
    val viewModel: AuthViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    LaunchedEffect(uiState.value.loggedIn, effect(OnSuccessEffect({ onLoginSuccess() }, uiState, null)))
    AuthPage("登录") {
        AuthFormLambda(viewModel, { onForgotPasswordClick() }, { onRegisterClick() }, email, password, uiState)
            .invoke(currentComposer, 0)
    }
}

/** 注册页；注册成功后把邮箱交给 [onRegisterSuccess] 去验证 */
@Composable
fun RegisterScreen(onRegisterSuccess: (String) -> Unit, onBackClick: () -> Unit) {
    val viewModel: AuthViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val agreed = remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    LaunchedEffect(
        uiState.value.pendingVerifyEmail,
        effect(ErrorMessageEffect(uiState, viewModel, { onRegisterSuccess(it as String) }, null)),
    )
    AuthPage("注册") {
        RegisterScreen(viewModel, { onBackClick() }, email, password, confirmPassword, uriHandler, agreed, uiState)
            .invoke(currentComposer, 0)
    }
}

/** 邮箱验证页：输入邮件里的 6 位验证码，可重新发送 */
@Composable
fun VerifyEmailScreen(email: String, onVerifySuccess: () -> Unit) {
    val viewModel: AuthViewModel = hiltViewModel()
    viewModel.verifyEmail = email
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val code = remember { mutableStateOf("") }
    LaunchedEffect(uiState.value.emailVerified, effect(ResetEffect(viewModel, { onVerifySuccess() }, uiState, null)))
    AuthPage("验证邮箱") {
        Text("验证码已发送至 $email")
        Spacer(Modifier.height(12.dp))
        v0.c_2.a(code.value, CodeInputHandler(viewModel, code, 1), "6 位验证码", null, false, 3, false, currentComposer, 196992, 88)
        Spacer(Modifier.height(8.dp))
        v0.c_2.b(uiState.value.error, null, currentComposer, 0)
        Spacer(Modifier.height(16.dp))
        v0.c_2.d("验证", SendOrVerifyCodeAction(viewModel, code, 1), null, uiState.value.loading, false, currentComposer, 6, 20)
        val resend = RegisterActionHandler(viewModel, 0, email)
        TextButton(onClick = { resend.invoke() }) { ResendVerifyCodeButton() }
    }
}

/** 找回密码页：先发验证码，再用验证码设置新密码 */
@Composable
fun ForgotPasswordScreen(onBackClick: () -> Unit) {
    val viewModel: AuthViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    AuthPage("找回密码") {
        if (uiState.value.passwordReset) Text("密码已重置，请返回登录")
        AuthFormLambda(viewModel, { onBackClick() }, uiState, email, code, newPassword).invoke(currentComposer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
private fun effect(block: (Any?, Any?) -> Any?) = block as suspend CoroutineScope.() -> Unit

@Composable
private fun AuthPage(title: String, content: ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        content()
    }
}

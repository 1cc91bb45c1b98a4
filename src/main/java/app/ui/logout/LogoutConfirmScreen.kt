package app.ui.logout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.BackButton
import app.auth.InputFilter
import app.auth.PasswordViewModel
import app.auth.RegisterActionHandler

/** 退出登录确认页：退出密码发到信任邮箱，输入正确后清除登录态 */
@Composable
fun LogoutConfirmScreen(onBack: () -> Unit, onLogoutSuccess: () -> Unit) {
    val viewModel: PasswordViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val code = remember { mutableStateOf<Any>("") }
    LaunchedEffect(Unit) { viewModel.sendCode() }
    LaunchedEffect(state.value.done) { if (state.value.done) onLogoutSuccess() }
    val ui = state.value
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text("退出登录", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        when {
            ui.codeSending -> Text("正在发送退出密码…")
            ui.codeSentTo != null -> Text("退出密码已发送至 ${ui.codeSentTo}")
        }
        Spacer(Modifier.height(12.dp))
        v0.c_2.a(code.value as String, InputFilter(code, 1), "6 位退出密码", null, false, 3, false, currentComposer, 196992, 88)
        Spacer(Modifier.height(8.dp))
        if (ui.blockedSeconds > 0) Text("尝试次数过多，请等待 ${ui.blockedSeconds} 秒")
        v0.c_2.b(ui.error, null, currentComposer, 0)
        Spacer(Modifier.height(16.dp))
        v0.c_2.d(
            "确认退出", RegisterActionHandler(viewModel, 1, code), null, ui.verifying,
            (code.value as String).length == 6 && ui.blockedSeconds <= 0, currentComposer, 6, 4,
        )
        TextButton(onClick = onBack) { BackButton() }
    }
}

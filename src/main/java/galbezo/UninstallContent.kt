package galbezo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.galbezo.UninstallViewModel
import app.galbezo.backButton
import app.galbezo.resendButton
import com.dravalix.android.feature.uninstall.GalbeZoActivity
import ui.Components

/** 卸载验证页：打开即把验证码发往信任人邮箱；验证通过后 5 分钟内可卸载，本页关闭 */
class UninstallContent(private val activity: GalbeZoActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as S.q
        val viewModel: UninstallViewModel = hiltViewModel()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val code = remember { mutableStateOf("") }
        LaunchedEffect(Unit) { viewModel.sendCode() }
        LaunchedEffect(uiState.value.verified) { if (uiState.value.verified) activity.finishAndRemoveTask() }
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            Text("卸载验证", fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(24.dp))
            if (uiState.value.verified) {
                Text("验证通过，5 分钟内可以卸载本应用")
            } else {
                Text(uiState.value.codeSentTo?.let { "验证码已发送至 $it" } ?: "正在发送验证码…")
                Spacer(Modifier.height(12.dp))
                Components.textField(code.value, { code.value = it.filter(Char::isDigit).take(6) }, "6 位验证码", null, false, 3, true, composer, 0, 8)
                Components.errorText(uiState.value.error, null, composer, 0)
                Spacer(Modifier.height(16.dp))
                Components.primaryButton("验证", { viewModel.verifyCode(code.value) }, null, uiState.value.loading, code.value.length == 6, composer, 0, 4)
                TextButton(onClick = { viewModel.sendCode() }, content = resendButton)
                TextButton(onClick = { GalbeZoActivity.redirectAndFinish(activity) }, content = backButton)
            }
        }
        return Unit
    }
}

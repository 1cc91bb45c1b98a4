package app.ui.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.auth.OpenLinkAction
import app.diary.DiaryActions
import app.diary.VerifyScreenLambda
import app.diary.FunctionDispatcher
import app.emailsettings.ConfigState
import app.emailsettings.ConfirmButtonLabelLambda
import app.emailsettings.MembershipPanelContent
import app.emailsettings.OpenUrlAction
import app.emailsettings.PrivacyDialogKind
import app.emailsettings.PromptDialog
import app.emailsettings.SettingsViewModel
import app.emailsettings.SleepScreenKt
import app.emailsettings.UpdateDialogSlots
import app.emailsettings.loadSettings
import app.emailsettings.ViewModelAction
import app.emailsettings.ViewModelCommand
import app.emailsettings.updateEmail
import app.lockscreen.setup.LifecycleStepObserver
import app.lockscreen.setup.SetupEffects
import com.dravalix.android.core.network.dto.SettingsData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import protection.DisableProtectionUiState
import ui.Components

/** 首页：设置页（定时锁屏、锁屏时段、防刷短视频、信任人邮箱）与夜间菜单，以及它们的对话框 */
@Composable
fun HomeScreen(
    onNavigateToDiary: () -> Unit,
    onNavigateToPermissions: () -> Unit,
    onNavigateToOnboarding: () -> Unit,
    onLogout: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onStartLock: () -> Unit,
    isSetupComplete: Boolean,
) {
    val context = LocalContext.current
    val viewModel: SettingsViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    val schedule = remember { mutableStateOf<Any?>(null) }
    val toggle = remember { mutableStateOf<Any?>(null) }
    val email = remember { mutableStateOf<Any?>(null) }
    val testLock = remember { mutableStateOf<Any?>(null) }
    val about = remember { mutableStateOf(false) }
    val verifying = remember { mutableStateOf(false) }
    val stale = remember { mutableStateOf(false) }
    // 回到本页时查询未完成的订单并刷新免密余量
    SetupEffects.observeLifecycle(context, LifecycleStepObserver(1, viewModel))
    LaunchedEffect(Unit) { viewModel.reload() }
    // 从更新通知打开时重新检查版本，设置页随之显示更新卡片
    val openUpdate = (context as? com.dravalix.android.MainActivity)?.openUpdate
    LaunchedEffect(openUpdate) { openUpdate?.collect { if (it) { openUpdate.value = false; viewModel.loadSettings() } } }
    LaunchedEffect(uiState.value.svPayUrl) { OpenUrlAction(uiState, viewModel, context, null).invoke(this, null) }
    LaunchedEffect(uiState.value.svStaleNotice) { if (uiState.value.svStaleNotice) stale.value = true }
    LaunchedEffect(Unit) {
        while (true) {
            delay(30_000)
            now.value = System.currentTimeMillis()
        }
    }
    LaunchedEffect(uiState.value.loggedOut) { if (uiState.value.loggedOut) onNavigateToLogin() }
    LaunchedEffect(testLock.value) {
        if (testLock.value == true) {
            testLock.value = null
            onStartLock()
        }
    }
    // 关闭需要信任人验证码，开启直接生效
    LaunchedEffect(toggle.value) {
        if (toggle.value != null) {
            toggle.value = null
            DiaryActions(uiState.value.settings, { verifying.value = true }, viewModel, 3).invoke()
        }
    }
    LaunchedEffect(uiState.value.settings?.enabled) { if (uiState.value.settings?.enabled == false && verifying.value) { verifying.value = false; ViewModelCommand(viewModel, 4).invoke() } }
    LaunchedEffect(uiState.value.emailChangeSuccess) {
        if (uiState.value.emailChangeSuccess) {
            email.value = null
            viewModel.showEmailDialog = false
            ViewModelCommand(viewModel, 4).invoke()
        }
    }
    Box(Modifier.fillMaxSize().background(Color(0xFF1B1A3A))) {
        MembershipPanelContent(
            uiState, viewModel, isSetupComplete, onNavigateToOnboarding, onNavigateToDiary, onNavigateToPermissions, { uninstall(context) },
            context, onLogout, now, schedule, toggle, email, testLock, { about.value = true },
        ).invoke(A.b0_2(), currentComposer, 0)
    }
    val state = uiState.value
    if (verifying.value) {
        val code = remember { mutableStateOf<Any>("") }
        val verifyState = DisableProtectionUiState(state.codeSentTo, state.codeSending, state.loading, state.error)
        val submit: (String) -> Unit = { viewModel.viewModelScope.launch { viewModel.submitCode(it) } }
        val send: () -> Unit = { viewModel.sendCode("settings_change") }
        AlertDialog(
            onDismissRequest = { verifying.value = false; ViewModelCommand(viewModel, 4).invoke() },
            confirmButton = { VerifyScreenLambda(submit, verifyState, code, 1).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { verifying.value = false; ViewModelCommand(viewModel, 4).invoke() }) { UpdateDialogSlots.CANCEL_BUTTON(this) } },
            title = { PromptDialog(true, 1).invoke(currentComposer, 0) },
            text = { VerifyScreenLambda(verifyState, send, code, 2).invoke(currentComposer, 0) },
        )
    }
    if (email.value != null || viewModel.showEmailDialog) {
        val draft = remember { mutableStateOf(state.settings?.trustedEmail ?: "") }
        val close = {
            email.value = null
            viewModel.showEmailDialog = false
            ViewModelCommand(viewModel, 4).invoke()
        }
        SleepScreenKt.TitledSection(
            draft.value, state, { draft.value = it as String }, { viewModel.sendCode("settings_change") },
            { code -> viewModel.viewModelScope.launch { viewModel.updateEmail(draft.value, code as String) } },
            PromptDialog(false, 1), close, currentComposer, 0,
        )
    }
    if (state.svPaywallVisible) {
        val paywall = remember { ConfigState(mutableStateOf(false), mutableStateOf("")) }
        SleepScreenKt.ConfigContent(
            paywall, state, ViewModelAction(viewModel, uiState, 3),
            FunctionDispatcher(1, viewModel, SettingsViewModel::class.java, "submitOrder", "submitOrder(Ljava/lang/String;)V", 0, 7),
            { FunctionDispatcher(1, viewModel, SettingsViewModel::class.java, "redeemCode", "redeemCode(Ljava/lang/String;)V", 0, 8)(paywall.redeemCode.value) },
            currentComposer, 0,
        )
    }
    if (stale.value) {
        AlertDialog(
            onDismissRequest = { stale.value = false },
            confirmButton = { TextButton(onClick = { ViewModelAction(viewModel, stale, 2).invoke() }) { UpdateDialogSlots.ACKNOWLEDGE_BUTTON(this) } },
            title = { PrivacyDialogKind.PAUSED.invoke(currentComposer, 0) },
            text = { PrivacyDialogKind.EXPIRED_WARNING.invoke(currentComposer, 0) },
        )
    }
    val range = schedule.value as SettingsData?
    if (range != null) {
        val start = remember { mutableStateOf(range.lockStartTime) }
        val end = remember { mutableStateOf(range.lockEndTime) }
        AlertDialog(
            onDismissRequest = { schedule.value = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.selectRange(start.value, end.value)
                    schedule.value = null
                }) { ConfirmButtonLabelLambda(state, 1).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { schedule.value = null }) { UpdateDialogSlots.CANCEL_BUTTON(this) } },
            title = { PrivacyDialogKind.LOCK_SCHEDULE.invoke(currentComposer, 0) },
            text = {
                Column {
                    Components.textField(start.value, { start.value = it }, "开始时间（HH:mm）", null, false, 1, true, currentComposer, 0, 8)
                    Components.textField(end.value, { end.value = it }, "结束时间（HH:mm）", null, false, 1, true, currentComposer, 0, 8)
                }
            },
        )
    }
    if (about.value) {
        val uriHandler = LocalUriHandler.current
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        AlertDialog(
            onDismissRequest = { about.value = false },
            confirmButton = { TextButton(onClick = { about.value = false }) { UpdateDialogSlots.GOT_IT_BUTTON(this) } },
            title = { PrivacyDialogKind.ABOUT.invoke(currentComposer, 0) },
            text = {
                Column {
                    Text("版本 $version")
                    Text("《用户协议》", Modifier.clickable { OpenLinkAction(uriHandler, 0).invoke() })
                    Text("《隐私政策》", Modifier.clickable { OpenLinkAction(uriHandler, 1).invoke() })
                }
            },
        )
    }
}

/** 卸载应用：打开卸载验证页，验证码发往信任人邮箱 */
private fun uninstall(context: Context) {
    context.startActivity(
        Intent().setClassName(context, "com.dravalix.android.feature.uninstall.GalbeZoActivity")
            .putExtra("com.dravalix.android.extra.FROM_APP", true),
    )
}

package app.permission

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.lockscreen.setup.PermissionChecker
import app.lockscreen.setup.PermissionLifecycleObserver
import app.lockscreen.setup.PermissionScreenContent
import app.lockscreen.setup.SetupEffects
import app.lockscreen.setup.SetupScreens

/** 权限设置页（路由 permissions）：每项权限的实际状态与开启入口，回到页面时刷新 */
@Composable
fun PermissionsWizardScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val checker = remember { PermissionChecker(context) }
    val state = remember { mutableStateOf(checker.state()) }
    val launcher = SetupEffects.rememberPermissionLauncher(context) { state.value = checker.state() }
    SetupEffects.observeLifecycle(context, PermissionLifecycleObserver(checker, 0, state))
    Column(Modifier.fillMaxSize()) {
        Row {
            P.O0_2.h({ onBack() }, null, false, null, null, null, SetupScreens.navigationButtonContent, currentComposer, 805306368, 510)
            SetupScreens.titleContent.invoke(currentComposer, 0)
        }
        PermissionScreenContent(launcher, context, checker, state).invoke(A.b0_2(), currentComposer, 0)
    }
}

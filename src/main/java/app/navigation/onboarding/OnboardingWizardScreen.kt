package app.navigation.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.autostart.AutoStartIntents
import app.lockscreen.setup.PermissionViewModel
import app.lockscreen.setup.SetupEffects
import app.lockscreen.setup.SetupPanelContent
import app.lockscreen.setup.SetupScreenLambda
import app.lockscreen.setup.SetupTexts

/**
 * 首启引导（路由 onboarding_wizard）：逐步开启尚未开启的权限，从系统页回来时重查当前一步；
 * 全部完成后点「开始使用」、或本来就没有缺少的权限时，调用 [onFinish]。
 */
@Composable
fun OnboardingWizardScreen(onFinish: () -> Unit) {
    val viewModel: PermissionViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val launcher = SetupEffects.rememberPermissionLauncher(context) { viewModel.verifyCurrentStep() }
    SetupEffects.observeLifecycle(context, LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.verifyCurrentStep()
    })
    val nothingMissing = uiState.value.loaded && uiState.value.steps.isEmpty()
    LaunchedEffect(nothingMissing) { if (nothingMissing) onFinish() }
    Column(Modifier.fillMaxSize()) {
        material.AppBarKt.TopAppBar(
            SetupTexts.titleContent, null, null, a0.a_2(0, SetupPanelContent(0, { onFinish() }), false),
            0f, null, null, currentComposer, 0, 0,
        )
        SetupScreenLambda(uiState, launcher, context, AutoStartIntents(context), viewModel) { onFinish() }
            .invoke(A.b0_2(), currentComposer, 0)
    }
}

package app.emailsettings

import app.update.VersionInfo
import java.io.File

fun SettingsViewModel.reload(): Unit = TODO()

fun SettingsViewModel.sendCode(purpose: String): Unit = TODO()

suspend fun SettingsViewModel.submitCode(code: String): Unit = TODO()

suspend fun SettingsViewModel.updateEmail(email: String, password: String): Unit = TODO()

fun SettingsViewModel.selectRange(start: String, end: String): Unit = TODO()

var SettingsViewModel.showEmailDialog: Boolean
    get() = TODO()
    set(value) = TODO()

fun SettingsViewModel.startUpdate(): Unit = TODO()

fun SettingsViewModel.cancelUpdate(): Unit = TODO()

fun SettingsViewModel.allowInstallGuard(): Unit = TODO()

fun SettingsViewModel.googleSubscribe(apk: File, info: VersionInfo.AndroidVersion): Unit = TODO()

fun SettingsViewModel.checkSubscriptionStatus(): Unit = TODO()

fun SettingsViewModel.setShortVideoEnabled(enabled: Boolean): Unit = TODO()

fun MembershipPanelSection(
    updateState: InstallResult, onStartUpdate: () -> Unit, onCancelUpdate: () -> Unit, onInstallGuardEnabled: () -> Unit,
    onGoogleSubscribe: (File, VersionInfo.AndroidVersion) -> Unit,
): Unit = TODO()

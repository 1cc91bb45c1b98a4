package app.emailsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravalix.android.core.network.dto.SettingsData
import lock.UnlockEmailContent

/** 离线提示横幅的底色与内容 */
val LoadingBannerColor: Long = l0.P_2.d(0x33FFB74DL)
val LoadingBannerContent: ColumnScope.() -> Unit = UpdateDialogSlots.WARN_NETWORK_FAILURE

/** 尚未完成授权横幅的底色与内容 */
val NoticeBannerColor: Long = l0.P_2.d(0x338E8CD8L)
val NoticeBannerContent: ColumnScope.() -> Unit = UpdateDialogSlots.WARN_AUTHORIZATION_CARD

fun SpacerDivider() = Spacer(Modifier.height(8.dp))

/** 页面标题 */
fun ColumnDividerSection() = Text("睡香香", color = colorWhite, fontSize = 24.sp, fontWeight = FontWeight.Bold)

fun StatusBanner(color: Long, onClick: (() -> Unit)? = null, content: ColumnScope.() -> Unit) =
    SleepScreenKt.TipBanner(color, onClick, a0.a_2(0, content, false), currentComposer, 0, 0)

fun SettingsErrorText(error: String?) = ui.Components.errorText(error, null, currentComposer, 0)

fun TrialCountdown(settings: SettingsData?, trialEndTime: Long, onTimeChange: () -> Unit) =
    SleepScreenKt.PlaybackSection(settings, trialEndTime, onTimeChange, currentComposer, 0)

fun MembershipStatusRow(enabled: Boolean, canToggle: Boolean, onPriceChange: (Boolean) -> Unit) =
    SleepScreenKt.ToggleRow(enabled, canToggle, { onPriceChange(it as Boolean) }, currentComposer, 0)

fun MembershipActions(isPremium: Boolean, hasTrustedEmail: Boolean, expiryText: String?, onWechatPayDone: (() -> Unit)?, onInstallGuardEnabled: (Boolean) -> Unit) =
    SleepScreenKt.TextSection(isPremium, hasTrustedEmail, expiryText, onWechatPayDone, { onInstallGuardEnabled(it as Boolean) }, currentComposer, 0)

/** 信任人邮箱卡片，点击修改；[quotaText] 为本月免密解锁余量 */
fun EmailInfo(trustedEmail: String?, quotaText: String?, onQuotaClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color(0x1FFFFFFF)).clickable { onQuotaClick() }) {
        UnlockEmailContent(quotaText, trustedEmail, !trustedEmail.isNullOrBlank()).invoke(this, currentComposer, 0)
    }
}

fun MembershipButtons(
    onRetry: () -> Unit, onRestorePurchase: () -> Unit, onManageSubscription: () -> Unit, onContactSupport: () -> Unit,
    onClearSites: () -> Unit, onLanguageChange: () -> Unit,
) = SleepScreenKt.CallbackSection(onRetry, onRestorePurchase, onManageSubscription, onContactSupport, onClearSites, onLanguageChange, currentComposer, 0)

/** 页脚：应用名与版本 */
fun MembershipFooter() {
    val context = LocalContext.current
    P.O0_2.c(Modifier.fillMaxWidth().background(Color(0xFFE6E0E9)), null, null, null, a0.a_2(0, app.diary.DiaryCardContent(context, 1, app.autostart.AutoStartIntents(context)), false), currentComposer, 0, 0)
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    Text("睡香香 v$version", color = Color(SleepScreenKt.textMuted.toULong()), fontSize = 12.sp)
}

/** 防刷短视频开关 */
class SettingsActionHandler(
    private val viewModel: SettingsViewModel,
    private val settingsState: androidx.compose.runtime.MutableState<SettingsUiState>,
    private val priceState: androidx.compose.runtime.MutableState<Any?>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = viewModel.setShortVideoEnabled(enabled)
}

package app.emailsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravalix.android.core.network.dto.SettingsData
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import ui.Components

/** 夜间主题页面的公共配色与卡片图标 */
object SleepScreenKt {
    /** 合并后的协程体读它只为确保本对象已初始化 */
    @JvmField
    val initMarker: Int = 0

    /** 夜间卡片：半透明底色的整行容器，可点时整张卡片可点 */
    private fun nightCard(onClick: (() -> Any?)?, content: () -> Unit) {
        val base = Modifier.fillMaxWidth().background(Color(0x1FFFFFFF))
        Column(if (onClick != null) base.clickable { onClick() } else base) { content() }
    }

    /** 定时锁屏卡片 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ToggleRow(checked: Boolean, enabled: Boolean, onCheckedChange: (Any?) -> Any?, composer: S.m_2, changed: Int) =
        nightCard(null) { ScreenLockCard({ onCheckedChange(it) }, enabled, checked).invoke(A.A_2, composer, 0) }

    /** 锁屏时段卡片：起止时间与距下次锁屏的时长，点击修改 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlaybackSection(settings: SettingsData?, timestamp: Long, onClick: () -> Any?, composer: S.m_2, changed: Int) = nightCard(onClick) {
        Column(Modifier.padding(18.dp)) {
            Text("锁屏时段", color = Color(textPrimary.toULong()), fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(if (settings != null) "${settings.lockStartTime} - ${settings.lockEndTime}" else "未设置", color = Color(textSecondary.toULong()), fontSize = 15.sp)
            if (settings != null) {
                val now = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalTime().toSecondOfDay() / 60
                val minutes = Math.floorMod(LocalTime.parse(settings.lockStartTime).toSecondOfDay() / 60 - now, 24 * 60)
                Text("距离下次锁屏还有 ${minutes / 60} 小时 ${minutes % 60} 分钟", color = Color(textMuted.toULong()), fontSize = 12.sp)
            }
        }
    }

    /** 防刷短视频卡片 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TextSection(visible: Boolean, enabled: Boolean, text: String?, onClick: (() -> Any?)?, onTextChange: (Any?) -> Any?, composer: S.m_2, changed: Int) =
        nightCard(null) { AntiSkipCard(enabled, { onTextChange(it) }, visible, text, onClick?.let { { it() } }).invoke(A.A_2, composer, 0) }

    /** 首页夜间菜单：测试锁屏、我的日记、权限设置、卸载应用、关于、退出登录 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CallbackSection(
        onConfirm: () -> Any?, onCancel: () -> Any?, onRetry: () -> Any?, onDismiss: () -> Any?, onOpen: () -> Any?, onClose: () -> Any?,
        composer: S.m_2, changed: Int,
    ) = nightCard(null) {
        app.lockscreen.setup.SetupScreenLambda({ onConfirm() }, { onCancel() }, { onRetry() }, { onDismiss() }, { onOpen() }, { onClose() })
            .invoke(A.A_2, composer, 0)
    }

    /** 提示横幅：底色 [color]，可点时整条可点 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TipBanner(color: Long, onClick: (() -> Any?)?, content: a0.a_2, composer: S.m_2, changed: Int, defaults: Int) {
        val base = Modifier.fillMaxWidth().background(Color(color.toULong()))
        Column((if (onClick != null) base.clickable { onClick() } else base).padding(14.dp)) { content.invoke(this, composer, 0) }
    }

    /** 确认对话框：标题、说明与由 [content] 画出文字的确认按钮 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RouteIndicator(
        title: String, subtitle: String, checked: Boolean, uiState: SettingsUiState, onClick: () -> Any?, content: (Any?, Any?, Any?) -> Any?,
        onDismiss: () -> Any?, composer: S.m_2, changed: Int,
    ) = AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onClick() }, enabled = checked && !uiState.loading) { content(this, composer, 0) } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("取消") } },
        title = { Text(title) },
        text = { Column { Text(subtitle); Components.errorText(uiState.error, null, composer, 0) } },
    )

    /** 信任人邮箱对话框：新邮箱、发送验证码、验证码与保存 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TitledSection(
        title: String, uiState: SettingsUiState, onValueChange: (Any?) -> Any?, onClick: () -> Any?, onToggle: (Any?) -> Any?,
        content: (Any?, Any?) -> Any?, onDismiss: () -> Any?, composer: S.m_2, changed: Int,
    ) {
        val code = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = { onToggle(code.value) }, enabled = code.value.length == 6 && !uiState.loading) {
                    ConfirmButtonLabelLambda(uiState, 1).invoke(this, currentComposer, 0)
                }
            },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text("取消") } },
            title = { content(composer, 0) },
            text = {
                Column {
                    Components.textField(title, { onValueChange(it) }, "新的信任人邮箱", null, false, 6, true, composer, 0, 8)
                    if (uiState.codeSentTo == null) {
                        Components.primaryButton("发送验证码", { onClick() }, null, uiState.codeSending, title.isBlank().not(), composer, 0, 4)
                    } else {
                        Text("验证码已发送至 " + uiState.codeSentTo)
                        Components.textField(code.value, { code.value = it.filter(Char::isDigit).take(6) }, "6 位验证码", null, false, 3, true, composer, 0, 8)
                    }
                    Components.errorText(uiState.error, null, composer, 0)
                }
            },
        )
    }
    /** 选择一项后保存：选项列表、开关、提示与保存按钮 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsSaveSection(
        selectedIndex: Int?, items: List<*>, enabled: Boolean, loading: Boolean, title: String, checked: Boolean, message: String?,
        onSelect: (Any?) -> Any?, onChange: (Any?) -> Any?, onSave: () -> Any?, composer: S.m_2, changed: Int,
    ) = nightCard(null) {
        Column(Modifier.padding(18.dp)) {
            Text(title, color = Color(textPrimary.toULong()), fontSize = 17.sp, fontWeight = FontWeight.Bold)
            items.forEachIndexed { index, item ->
                Text((if (index == selectedIndex) "● " else "○ ") + item, Modifier.clickable { onSelect(index) }, color = Color(textSecondary.toULong()))
            }
            androidx.compose.material3.a_2.a(checked, { onChange(it) }, null, enabled, null, composer, 0)
            if (message != null) Text(message, color = Color(warningColor.toULong()), fontSize = 12.sp)
            Components.primaryButton("保存", { onSave() }, null, loading, enabled && selectedIndex != null, composer, 0, 4)
        }
    }

    @JvmField
    val textPrimary: Long = l0.P_2.d(0xFFFFFFFFL)

    @JvmField
    val textSecondary: Long = l0.P_2.d(0xB3FFFFFFL)

    @JvmField
    val textMuted: Long = l0.P_2.d(0x80FFFFFFL)

    @JvmField
    val warningColor: Long = l0.P_2.d(0xFFFFB74DL)

    /** 上面四种文字颜色的个数；合并后的点击 lambda 读它只为确保本对象已初始化 */
    @JvmField
    val count: Int = 4

    fun cardIconTint(): Long = l0.P_2.d(0xFF8E8CD8L)

    /** 卡片左侧的图标 */
    fun cardIcon(painter: q0.b_2, tint: Long, size: Float, padding: Float, composer: S.m_2, changed: Int, default: Int) =
        Y0.l_2.a(painter, null, null, null, null, 1f, composer, 0, 32)

    /**
     * 更新卡片：按更新状态选择卡片内容——有新版本时的提示、下载进度、失败重试、下载完成待安装、待授权安装。
     * [onStart] 开始（或重试）下载，[onCancel] 取消，[onInstallGuard] 安装前放行防卸载保护，[onRequestInstall] 记下待授权安装的安装包。
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RouteContent(
        state: app.update.DownloadState, onStart: Function0<*>, onCancel: Function0<*>, onInstallGuard: Function0<*>,
        onRequestInstall: Function2<*, *, *>, composer: S.m_2, changed: Int,
    ) {
        val context = (composer as S.q).context
        val start = onStart as () -> Unit
        val cancel = onCancel as () -> Unit
        val guard = onInstallGuard as () -> Unit
        val install = onRequestInstall as (java.io.File, app.update.VersionInfo.AndroidVersion) -> Unit
        val launcher = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {}
        val content: Any = when (state) {
            is InstallResultFor -> { _: Any?, c: app.support.Composer, _: Int ->
                val row = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.b(e0.l_2.a, 1f), 12f)
                androidx.compose.foundation.layout.Row(row, verticalAlignment = e0.b_2.n) {
                    val title = "发现新版本 " + (state.info.versionName ?: "")
                    app.widgets.DrawerMenuButton(title, A.j0_2.a(), colorWhite, Y0.f_2.D(15), app.text.FontWeights.BOLD, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
                    app.widgets.OutlinedButtonWithFrame(cancel, null, false, null, null, null, SettingsItems.postponeButton, c, 805306368, 510)
                    app.widgets.OutlinedButtonWithFrame(start, null, false, null, null, null, SettingsItems.updateNowButton, c, 805306368, 510)
                }
            }
            is DownloadProgress -> DownloadProgressCard(state, cancel, 0)
            is UpdateFailed -> DownloadProgressCard(state, start, 1)
            is ReadyToInstall -> DownloadCompleteCard(context, guard, install, state)
            is PermissionPendingState -> InstallPermissionCard(launcher, context, guard, install, state)
            else -> return
        }
        P.O0_2.c(
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.b(e0.l_2.a, 1f), l0.P_2.d(0x1FFFFFFFL), androidx.compose.foundation.shape.RoundedCornerShape(16f)),
            null, null, null,
            a0.a_2(-1418120442, content, false), composer, 0, 0,
        )
    }

    /** 解锁防刷短视频对话框：购买卡片（付款方式或兑换码），[primary] 关闭，[handler] 按付款方式下单，[secondary] 兑换 [state] 里的兑换码 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ConfigContent(
        state: ConfigState, settings: SettingsUiState, primary: Function0<*>, handler: Function1<*, *>, secondary: Function0<*>,
        composer: S.m_2, changed: Int,
    ) {
        val trialEnded = settings.svEntitlementStatus == "expired"
        val termsLink = androidx.compose.ui.platform.LocalUriHandler.current
        AlertDialog(
            onDismissRequest = { primary() },
            confirmButton = {
                TextButton(onClick = { state.redeemMode.value = !state.redeemMode.value }) { Text(if (state.redeemMode.value) "返回购买" else "使用兑换码") }
            },
            dismissButton = { TextButton(onClick = { primary() }) { Text("关闭") } },
            title = { PromptDialog(trialEnded, 0).invoke(currentComposer, 0) },
            text = {
                PurchaseCard(
                    trialEnded, "防刷短视频", settings.svPayMethods, handler as (String) -> Unit, settings.svPayLoading, settings.svPayError ?: "",
                    { secondary() }, settings.svRedeemLoading, settings.svRedeemError ?: "", termsLink, state.redeemMode, state.redeemCode,
                ).invoke(currentComposer, 0)
            },
        )
    }
}

/** 设置页里的更新卡片（RouteContent），由 MembershipPanelContent 按更新状态调用 */
fun MembershipPanelSection(
    updateState: InstallResult,
    onStartUpdate: () -> Unit,
    onCancelUpdate: () -> Unit,
    onInstallGuardEnabled: () -> Unit,
    onGoogleSubscribe: (java.io.File, app.update.VersionInfo.AndroidVersion) -> Unit,
) = SleepScreenKt.RouteContent(updateState, onStartUpdate, onCancelUpdate, onInstallGuardEnabled, onGoogleSubscribe, androidx.compose.runtime.currentComposer, 0)

/** 解锁对话框（ConfigContent）的本地状态：是否在兑换码模式、输入的兑换码 */
class ConfigState(val redeemMode: S.c0_2<Boolean>, val redeemCode: S.c0_2<String>)

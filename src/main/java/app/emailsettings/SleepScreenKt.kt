package app.emailsettings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.update.DownloadState
import app.update.VersionInfo
import app.widgets.OutlinedButtonWithFrame
import java.io.File

/** 夜间主题页面的公共配色与卡片图标 */
object SleepScreenKt {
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
        state: DownloadState, onStart: Function0<*>, onCancel: Function0<*>, onInstallGuard: Function0<*>,
        onRequestInstall: Function2<*, *, *>, composer: S.m_2, changed: Int,
    ) {
        val context = (composer as S.q).context
        val start = onStart as () -> Unit
        val cancel = onCancel as () -> Unit
        val guard = onInstallGuard as () -> Unit
        val install = onRequestInstall as (File, VersionInfo.AndroidVersion) -> Unit
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        val content: Any = when (state) {
            is InstallResultFor -> { _: Any?, c: app.support.Composer, _: Int ->
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("发现新版本 " + (state.info.versionName ?: ""), Modifier.weight(1f), colorWhite, 15.sp, FontWeight.Bold)
                    OutlinedButtonWithFrame(cancel, null, false, null, null, null, SettingsItems.postponeButton, c, 805306368, 510)
                    OutlinedButtonWithFrame(start, null, false, null, null, null, SettingsItems.updateNowButton, c, 805306368, 510)
                }
            }
            is DownloadProgress -> DownloadProgressCard(state, cancel, 0)
            is UpdateFailed -> DownloadProgressCard(state, start, 1)
            is ReadyToInstall -> DownloadCompleteCard(context, guard, install, state)
            is PermissionPendingState -> InstallPermissionCard(launcher, context, guard, install, state)
            else -> return
        }
        P.O0_2.c(
            Modifier.fillMaxWidth().background(Color(0x1FFFFFFF), RoundedCornerShape(16.dp)), null, null, null,
            a0.a_2(-1418120442, content, false), composer, 0, 0,
        )
    }

    /** 待定：ModeAction 第 0 种的目标，由设置页的界面部分给出 */
    @JvmStatic
    fun ConfigContent(
        state: ConfigState, settings: SettingsUiState, primary: Function0<*>, handler: Function1<*, *>, secondary: Function0<*>,
        composer: S.m_2, changed: Int,
    ): Unit = TODO()
}

/** 设置页里的更新卡片（RouteContent），由 MembershipPanelContent 按更新状态调用 */
fun MembershipPanelSection(
    updateState: InstallResult,
    onStartUpdate: () -> Unit,
    onCancelUpdate: () -> Unit,
    onInstallGuardEnabled: () -> Unit,
    onGoogleSubscribe: (File, VersionInfo.AndroidVersion) -> Unit,
) = SleepScreenKt.RouteContent(updateState, onStartUpdate, onCancelUpdate, onInstallGuardEnabled, onGoogleSubscribe, currentComposer, 0)

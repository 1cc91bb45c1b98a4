package app.emailsettings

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
    onGoogleSubscribe: (java.io.File, app.update.VersionInfo.AndroidVersion) -> Unit,
) = SleepScreenKt.RouteContent(updateState, onStartUpdate, onCancelUpdate, onInstallGuardEnabled, onGoogleSubscribe, androidx.compose.runtime.currentComposer, 0)

package app.emailsettings

import android.content.Context
import app.installer.installApk
import app.update.VersionInfo
import java.io.File

/**
 * Installs the downloaded APK when the app may request package installs,
 * otherwise hands the file over to [onRequestInstall].
 * [variant] 0 reads a [ReadyToInstall] state, any other value a [PermissionPendingState].
 */
class InstallPermissionAction(
    val state: InstallResult,
    val context: Context,
    val onBeforeInstall: () -> Unit,
    val onRequestInstall: (File, VersionInfo.AndroidVersion) -> Unit,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val ready = state as ReadyToInstall
                val file = ready.apk
                val remote = ready.info
                if (context.packageManager.canRequestPackageInstalls()) {
                    onBeforeInstall()
                    runCatching { installApk(context, file) }
                } else {
                    onRequestInstall(file, remote)
                }
            }
            else -> {
                val pending = state as PermissionPendingState
                val file2 = pending.apk
                if (context.packageManager.canRequestPackageInstalls()) {
                    onBeforeInstall()
                    runCatching { installApk(context, file2) }
                } else {
                    onRequestInstall(file2, pending.info)
                }
            }
        }
    }
}

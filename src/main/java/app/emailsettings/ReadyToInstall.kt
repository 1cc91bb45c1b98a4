/*
 * Pairs an APK file with its Android version info as one InstallResult outcome.
 */
package app.emailsettings

import app.update.VersionInfo
import java.io.File

internal data class ReadyToInstall(
    val apk: File,
    val info: VersionInfo.AndroidVersion
) : InstallResult

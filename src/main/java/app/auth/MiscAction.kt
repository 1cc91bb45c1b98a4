/*
 * Runs one click action chosen by kind. Kind 0 checks and submits a password reset. Kind 1
 * captures a photo into the cache directory. Kind 2 hands a FileProvider URI for a new cache file
 * to a launcher. Kind 3 opens the settings screen or permission request for a setup step. Other
 * kinds format two schedule times and pass them, with an optional PIN, to a callback. Each branch
 * casts the four slots to the types it needs, so values passed in the wrong order throw a
 * ClassCastException on invoke.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.core.content.FileProvider
import app.diary.ImageSaveCallback
import app.autostart.AutoStartIntents
import app.lockscreen.setup.PermissionStep
import app.schedule.ScheduleTime
import app.support.MutableState
import app.util.ExecutorUtils
import app.util.Launcher
import java.io.File

// Click actions whose four captured values depend on kind
internal class MiscAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : () -> Any? {

    /**
     * Reorders the arguments so the action lands in the first slot and the state in the second,
     * which is where the branches read them.
     */
    constructor(action: Function<*>, third: Any?, fourth: Any?, state: MutableState<*>, kind: Int) :
        this(action, state, third, fourth, kind)

    /**
     * Fixes kind 1 and places context, state, capture and result callback in the slots the
     * photo-capture branch casts.
     */
    constructor(context: Context, imageCapture: ImageCapture, state: MutableState<*>, onResult: (Any?) -> Any?) :
        this(context, state, imageCapture, onResult, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val email = ((second as MutableState<*>).value as String).trim()
                val code = (third as MutableState<*>).value as String
                val newPassword = (fourth as MutableState<*>).value as String
                val vm = first as AuthViewModel
                // A code of exactly six characters and a password of at least six are required;
                // code "12345" or password "abc" only sets the error, and resetPassword is not
                // called.
                if (code.length != 6 || newPassword.length < 6) {
                    val uiState = vm.state
                    var oldVal: AuthUiState
                    // Retries until compareAndSet succeeds, so the error is written onto the
                    // latest state and a concurrent update to other fields is not overwritten.
                    do {
                        oldVal = uiState.value
                    } while (!uiState.compareAndSet(oldVal, oldVal.copy(error = "请输入 6 位验证码和至少 6 位新密码")))
                } else {
                    vm.resetPassword(email, code, newPassword)
                }
            }
            // The state is set to true before capture starts, and the same state is handed to
            // ImageSaveCallback along with the file and the result callback.
            1 -> {
                (second as MutableState<Boolean>).value = true
                val context = first as Context
                // The name uses the current time in milliseconds, so each capture normally gets
                // its own file in the cache directory.
                val photoFile = File(context.cacheDir, "diary_" + System.currentTimeMillis() + ".jpg")
                val options = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                // The executor chosen here is the one the capture callback runs on.
                val executor = ExecutorUtils.compatExecutor(context)
                val callback = ImageSaveCallback(fourth as (Any?) -> Any?, photoFile, second, context)
                (third as ImageCapture).takePicture(options, executor, callback)
            }
            // The first action runs before the file is created, and the file is stored in the
            // state before launching, so the handler of the launch result can read which file was
            // meant.
            2 -> {
                (first as () -> Any?).invoke()
                val context = third as Context
                val photoFile = File(context.cacheDir, "diary_" + System.currentTimeMillis() + ".jpg")
                (second as MutableState<Any?>).value = photoFile
                // FileProvider builds the URI from the package name plus ".fileprovider", and it
                // throws if no provider with that authority is set up for the app.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", photoFile)
                (fourth as Launcher).launch(uri)
            }
            3 -> {
                val permission = first as PermissionStep
                val setupHelper = third as AutoStartIntents
                val context = fourth as Context
                // The enum ordinal is shifted by one, so the first PermissionStep requests the
                // notification permission, and later steps map in declaration order to cases 2 to
                // 6.
                when (permission.ordinal + 1) {
                    1 -> (second as Launcher).launch("android.permission.POST_NOTIFICATIONS")
                    // Each screen launch is wrapped in runCatching, so a device with no matching
                    // activity leaves the click without effect instead of crashing.
                    2 -> runCatching {
                        context.startActivity(Intent("android.settings.ACCESSIBILITY_SETTINGS"))
                    }
                    3 -> runCatching {
                        // Below API 31 this step starts nothing.
                        if (Build.VERSION.SDK_INT >= 31) {
                            context.startActivity(Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", setupHelper.packageUri()))
                        }
                    }
                    4 -> runCatching {
                        context.startActivity(Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", setupHelper.packageUri()))
                    }
                    // The device's auto-start screen is tried first, and the app details screen is
                    // opened only if that launch failed.
                    5 -> {
                        val target = setupHelper.autoStartTarget()
                        val failed = runCatching {
                            context.startActivity(target.intent)
                        }.isFailure
                        if (failed) {
                            runCatching {
                                context.startActivity(setupHelper.appDetailsIntent())
                            }
                        }
                        // The hint is shown when the target is not a direct auto-start page or
                        // when its launch failed; duration 1 is Toast.LENGTH_LONG.
                        if (!target.direct || failed) {
                            Toast.makeText(context, "未找到自启动页，请在应用详情或系统设置里搜索\"自启动\"", 1).show()
                        }
                    }
                    6 -> runCatching {
                        context.startActivity(setupHelper.settingsIntent())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Each ScheduleTime becomes zero-padded hours and minutes, so hour 7 and minute 5
                // give "07:05".
                val morningTime = String.format(
                    "%02d:%02d",
                    (third as ScheduleTime).hour(), third.minute()
                )
                val eveningTime = String.format(
                    "%02d:%02d",
                    (fourth as ScheduleTime).hour(), fourth.minute()
                )
                val confirmPin = (second as MutableState<*>).value as String
                // The PIN is only passed on when it is complete
                val pinParam = if (confirmPin.length == 6) confirmPin else null
                (first as (Any?, Any?, Any?) -> Any?).invoke(morningTime, eveningTime, pinParam)
            }
        }
        // Unit is returned only to fit the () -> Any? function type.
        return Unit
    }
}

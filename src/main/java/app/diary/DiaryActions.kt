/*
 * Runs one of four no-argument actions chosen by variant, reading subject, value and extra with
 * casts that differ per branch. Variant 0 starts a code-send task and clears a holder. Variant 1
 * routes a keypad key to a delete or character callback. Variant 2 opens an autostart screen, with
 * a fallback page and a toast. Other variants run a callback or start a settings fallback task.
 * Callers must pass the three fields in the order their branch casts them, or invoke throws a cast
 * error.
 */
package app.diary

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.autostart.AutoStartIntents
import app.autostart.AutoStartTarget
import app.settings.SettingsFallbackTask
import app.emailsettings.SettingsViewModel
import com.dravalix.android.core.network.dto.SettingsData

class DiaryActions(
    @JvmField val subject: Any?,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
    @JvmField val variant: Int,
) : () -> Any? {

    /**
     * Keypad form: onDelete goes into subject and key into value, which is the order variant 1
     * casts them in.
     */
    constructor(key: String, onDelete: () -> Any?, onCharacter: (Any?) -> Any?) : this(onDelete, key, onCharacter, 1)

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val viewModel = subject as DiaryViewModel
                val id = value as String
                // The view model's viewModelScope and a SendCodeContinuation carrying the id go to
                // r3.w_2.p, and the holder in extra is set to null as soon as that call returns.
                r3.w_2.p(viewModel.viewModelScope, null, SendCodeContinuation(viewModel, id), 3)
                (extra as S.c0_2<Any?>).value = null
                return Unit
            }
            1 -> {
                // The backspace key deletes; any other key passes on its first character.
                val key = value as String
                if (key == "\u232b") {
                    (subject as () -> Any?).invoke()
                } else if (key.length > 0) {
                    val character = key[0]
                    (extra as (Any?) -> Any?).invoke(character)
                }
                return Unit
            }
            2 -> {
                val autoStartTarget = subject as AutoStartTarget
                val context = value as Context
                val autoStart = extra as AutoStartIntents
                val unit = Unit
                var result: Any?
                try {
                    // A failed startActivity is caught and turned into a result by v0.c_2.x, and
                    // the fallback below runs only when that result is a V2.k_2.
                    context.startActivity(autoStartTarget.intent)
                    result = unit
                } catch (error: Throwable) {
                    result = v0.c_2.x(error)
                }
                // Falls back to the app details page when the autostart page cannot be opened.
                val failed = result is V2.k_2
                if (failed) {
                    try {
                        context.startActivity(autoStart.appDetailsIntent())
                    } catch (error: Throwable) {
                        v0.c_2.x(error)
                    }
                }
                // The toast appears when the target is not marked direct, or when the first launch
                // failed, even if the details page then opened.
                if (!autoStartTarget.direct || failed) {
                    Toast.makeText(
                        context,
                        "\u672a\u80fd\u76f4\u8fbe\u81ea\u542f\u52a8\u9875\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u641c\u7d22\u300c\u81ea\u542f\u52a8 / \u542f\u52a8\u7ba1\u7406\u300d\uff0c\u5141\u8bb8\u300c\u7761\u9999\u9999\u300d\u81ea\u542f\u52a8",
                        1
                    ).show()
                }
                return unit
            }
            else -> {
                // The callback runs only for non-null, enabled settings with a non-blank trusted
                // email; a null settings, like any other case, starts SettingsFallbackTask in the
                // view model's scope.
                val settings = subject as SettingsData?
                if (settings != null && settings.enabled && settings.trustedEmail.let { it != null && !it.isBlank() }) {
                    (value as () -> Any?).invoke()
                } else {
                    val settingsViewModel = extra as SettingsViewModel
                    r3.w_2.p(settingsViewModel.viewModelScope, null, SettingsFallbackTask(settingsViewModel), 3)
                }
                return Unit
            }
        }
    }
}

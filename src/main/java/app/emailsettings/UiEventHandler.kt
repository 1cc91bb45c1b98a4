/*
 * Dispatches a two-argument UI event by mode. Mode 0 starts an email update. Any other mode stores
 * the downloaded file and its version as a permission-pending update state.
 */
package app.emailsettings

import androidx.lifecycle.viewModelScope
import app.update.VersionInfo
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// mode 0 handles (email, code); any other mode handles (apk file, version info)
internal class UiEventHandler(private val viewModel: SettingsViewModel, private val mode: Int) : (Any, Any) -> Unit {
    override fun invoke(first: Any, second: Any) {
        when (mode) {
            0 -> {
                // An argument of the wrong type throws ClassCastException.
                val email = first as String
                val code = second as String
                // State is updated before the launch so loading shows at once, and the stale error
                // and sent-to address are cleared.
                viewModel.state.update { it.copy(loading = true, error = null, codeSentTo = null) }
                viewModel.viewModelScope.launch { viewModel.updateEmail(email, code) }
            }

            else -> {
                val file = first as File
                val info = second as VersionInfo.AndroidVersion
                viewModel.state.update { it.copy(update = PermissionPendingState(file, info)) }
            }
        }
    }
}

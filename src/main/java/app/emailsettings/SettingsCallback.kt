/*
 * A single-argument UI callback that casts its argument to String and either hands it to sendCode
 * or first marks uiState loading with no error and then launches submitCode in viewModelScope.
 */
package app.emailsettings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind 0 sends a verification code; any other kind submits the entered code
class SettingsCallback(private val kind: Int, private val viewModel: SettingsViewModel) :
  (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> viewModel.sendCode(p1 as String)
      else -> {
        // A non-String argument throws ClassCastException here, before any state change.
        val value = p1 as String
        // The loading flag is set synchronously, before submitCode runs in the launched coroutine.
        do {
          val runtimeValue = viewModel.uiState.value
        } while (!viewModel.uiState.compareAndSet(runtimeValue, runtimeValue.copy(loading = true, error = null)))
        viewModel.viewModelScope.launch { viewModel.submitCode(value) }
      }
    }
  }
}

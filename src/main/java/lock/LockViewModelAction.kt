/*
 * Runs one of two view-model actions chosen by index: 0 saves a diary entry, and any other index
 * applies a delay in minutes and marks the password request as verified. Both write straight into
 * the view model's state flow and scope.
 */
package lock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.min

class LockViewModelAction(@JvmField val viewModel: LockViewModel, @JvmField val index: Int): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val text = value as String
                val snapshot = viewModel._uiState.value
                val tags = snapshot.diaryImages
                // Images come from the snapshot taken here; blank text with no images saves
                // nothing.
                if (!text.isBlank() || tags.isNotEmpty()) {
                    viewModel._uiState.update { it.copy(diarySaving = true, diarySaved = false) }
                    viewModel.viewModelScope.launch { SaveDiaryEntry(viewModel, text, tags)() }
                }
            }
            else -> {
                val minutes = value as Int
                val now = System.currentTimeMillis()
                val current = viewModel.lockUntil
                val manager = viewModel.lockStateManager
                when {
                    minutes > 0 && current != null -> {
                        // 延迟后的时间不超过当前锁定的结束时间
                        val target = min(now + minutes * 60_000L, current)
                        manager.scheduleDelay(target)
                    }
                    else -> {
                        // With no positive delay, a lock end that is still in the future is
                        // scheduled as it is.
                        if (current != null && current > now) {
                            manager.scheduleDelay(current)
                        }
                    }
                }
                // Runs on every path of this branch, even when nothing was scheduled.
                viewModel._uiState.update { it.copy(requestingPassword = false, verified = true) }
            }
        }
    }

}

/*
 * Saves a lock-screen diary entry titled with a fixed prefix and the current time, then clears the
 * saving flag. Only a successful save marks the entry saved and records an analytics event.
 */
package lock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import app.network.runSuspendCatching as runCatchingSuspend

class SaveDiaryEntry(
    private val viewModel: LockViewModel,
    private val content: String,
    private val tags: List<String>
) {
    suspend operator fun invoke() {
        // Minute precision in the default locale means two saves within the same minute get
        // identical titles.
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val title = "睡前随记 " + fmt.format(Date())
        when (runCatchingSuspend { CreateDiaryCall(viewModel, title, content, tags)() }) {
            is Success -> {
                viewModel.uiState.update { it.copy(diarySaving = false, diarySaved = true) }
                viewModel.analyticsTracker.track(
                    eventType = "diary.saved",
                    properties = mapOf("from" to "lock_screen")
                )
            }
            is Failure -> {
                // Failure only clears the saving flag, so diarySaved keeps whatever value it had
                // before.
                viewModel.uiState.update { it.copy(diarySaving = false) }
            }
        }
    }
}

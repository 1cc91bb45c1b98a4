package lock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update
import result.Failure
import result.Success
import result.runCatchingSuspend

class SaveDiaryEntry(
    private val viewModel: LockViewModel,
    private val content: String,
    private val tags: List<String>
) {
    suspend operator fun invoke() {
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val title = "睡前随记 " + fmt.format(Date())
        when (runCatchingSuspend { CreateDiaryCall(viewModel, title, content, tags)() }) {
            is Success -> {
                viewModel.uiState.update { it.copy(isDiarySaving = false, diarySaved = true) }
                viewModel.analyticsTracker.track(
                    event = "diary.saved",
                    payload = mapOf("from" to "lock_screen")
                )
            }
            is Failure -> {
                viewModel.uiState.update { it.copy(isDiarySaving = false) }
            }
        }
    }
}

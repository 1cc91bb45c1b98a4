/*
 * Refreshes the free-unlock counts by merging server values over the current state and clamping
 * them. A failed request or missing data leaves the state unchanged.
 */
package app.emailsettings

import app.network.runSuspendCatching as safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class RefreshFreeUnlockAction(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        safeApiCall { FetchUnlockStatusCall(viewModel).invoke() }.value()?.data?.let { data ->
            viewModel.state.update {
                // A field the server leaves null keeps its current value.
                val used = data.used ?: it.freeUnlockUsed
                // limit and remaining are both capped at 3
                val dailyLimit = minOf(data.limit ?: it.freeUnlockLimit, 3)
                val remaining = data.remaining ?: it.freeUnlockRemaining
                // Remaining is clamped to the range 0..(3 - used). For example, used 2 and
                // remaining 4 gives 1, while used 4 and remaining 1 gives 0.
                it.copy(
                    freeUnlockUsed = used,
                    freeUnlockLimit = dailyLimit,
                    freeUnlockRemaining = remaining?.let { left -> maxOf(0, minOf(left, 3 - used)) },
                )
            }
        }
    }
}

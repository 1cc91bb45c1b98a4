/*
 * Every 10 minutes (600,000 ms) until cancelled, launches a status fetch in viewModelScope, so a
 * slow fetch never delays the next tick.
 */
package lock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.PeriodicRefresh(viewModel: LockViewModel) {
    while (isActive) {
        delay(10 * 60_000L)
        // Refresh free unlock status every ~10 minutes
        viewModel.viewModelScope.launch { FetchFreeUnlockStatus(viewModel)() }
    }

}

/*
 * Runs the endless periodic free-unlock refresh on the view model's IO dispatcher.
 */
package lock

import kotlinx.coroutines.withContext

internal suspend fun CollectStateFlow(viewModel: LockViewModel) =
    withContext(viewModel.ioDispatcher) {
        PeriodicRefresh(viewModel)
    }

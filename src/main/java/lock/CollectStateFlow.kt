package lock

import kotlinx.coroutines.withContext

private suspend fun CollectStateFlow(viewModel: LockViewModel) =
    withContext(viewModel.ioDispatcher) {
        PeriodicRefresh(viewModel)
    }

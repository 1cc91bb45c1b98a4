/*
 * Reloads the diary list: LoadDiariesContinuation runs through safeApiCall and the result goes
 * into viewModel.state, with loading cleared on success and error alike.
 */
package app.diary

import app.network.ApiResult
import app.network.runSuspendCatching as safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshDiariesContinuation(
    val viewModel: DiaryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = safeApiCall(LoadDiariesContinuation(viewModel))) {
            is ApiResult.Success -> {
                val data = r.value.data ?: emptyList()
                viewModel.state.update { it.copy(loading = false, diaries = data) }
            }
            is ApiResult.Error -> viewModel.state.update {
                it.copy(loading = false, error = r.message)
            }
        }
    }
}

/*
 * Deletes the diary with the given id through FetchDiaryContinuation and, on success, calls
 * viewModel.loadDiaries() to reload the list.
 */
package app.diary

import app.network.ApiResult
import app.network.runSuspendCatching as safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SendCodeContinuation(
    val viewModel: DiaryViewModel,
    val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = safeApiCall(FetchDiaryContinuation(viewModel, id))) {
            is ApiResult.Success -> viewModel.loadDiaries()
            is ApiResult.Error -> viewModel.state.update { it.copy(error = r.message) }
        }
    }
}

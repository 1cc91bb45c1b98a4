/*
 * Loads one diary into the editor: it runs FetchImagesContinuation through safeApiCall and writes
 * the outcome into viewModel.state, clearing the loading flag on both branches.
 */
package app.diary

import app.network.ApiResult
import app.network.runSuspendCatching as safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadDiaryContinuation(
    val viewModel: DiaryViewModel,
    val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = safeApiCall(FetchImagesContinuation(viewModel, id))) {
            is ApiResult.Success -> {
                val data = r.value.data
                // A response without data sets editing to null and the editor images to an empty
                // list instead of keeping the previous ones.
                val images = data?.images ?: emptyList()
                viewModel.state.update {
                    it.copy(loading = false, editing = data, editorImages = images)
                }
            }
            is ApiResult.Error -> viewModel.state.update {
                it.copy(loading = false, error = r.message)
            }
        }
    }
}

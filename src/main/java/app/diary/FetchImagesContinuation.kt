/*
 * Fetches one diary by id through viewModel.diaryApi when invoked; LoadDiaryContinuation runs it
 * through safeApiCall to fill the editor.
 */
package app.diary

import com.dravalix.android.core.network.dto.ApiResponse
import com.dravalix.android.core.network.dto.DiaryData

class FetchImagesContinuation(
    val viewModel: DiaryViewModel,
    val id: String,
) : suspend () -> ApiResponse<DiaryData> {
    override suspend fun invoke(): ApiResponse<DiaryData> =
        viewModel.diaryApi.getDiary(id)
}

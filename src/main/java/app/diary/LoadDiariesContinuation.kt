/*
 * Fetches the diary list through viewModel.diaryApi when invoked; RefreshDiariesContinuation runs
 * it and stores the result in the UI state.
 */
package app.diary

import com.dravalix.android.core.network.dto.ApiResponse
import com.dravalix.android.core.network.dto.DiaryData

class LoadDiariesContinuation(
    val viewModel: DiaryViewModel,
) : suspend () -> ApiResponse<List<DiaryData>> {
    override suspend fun invoke(): ApiResponse<List<DiaryData>> =
        viewModel.diaryApi.listDiaries()
}

/*
 * Saves edits to an existing diary: invoking it sends the new title, content and image list under
 * the diary's id as a DiaryUpdateRequest and returns the response.
 */
package app.diary

import com.dravalix.android.core.network.dto.ApiResponse
import com.dravalix.android.core.network.dto.DiaryData
import com.dravalix.android.core.network.dto.DiaryUpdateRequest

class UpdateDiaryContinuation(
    val viewModel: DiaryViewModel,
    val diary: DiaryData,
    val title: String,
    val content: String,
    val images: List<String>,
) : suspend () -> ApiResponse<DiaryData> {
    override suspend fun invoke(): ApiResponse<DiaryData> =
        viewModel.diaryApi.updateDiary(diary.id, DiaryUpdateRequest(title, content, images))
}

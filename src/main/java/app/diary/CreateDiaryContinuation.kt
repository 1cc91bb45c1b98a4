/*
 * Creates a diary on the server: invoking it sends the stored title, content and image list as one
 * DiaryCreateRequest through viewModel.diaryApi and returns its response.
 */
package app.diary

import com.dravalix.android.core.network.dto.ApiResponse
import com.dravalix.android.core.network.dto.DiaryCreateRequest
import com.dravalix.android.core.network.dto.DiaryData

class CreateDiaryContinuation(
    val viewModel: DiaryViewModel,
    val title: String,
    val content: String,
    val images: List<String>,
) : suspend () -> ApiResponse<DiaryData> {
    override suspend fun invoke(): ApiResponse<DiaryData> =
        viewModel.diaryApi.createDiary(DiaryCreateRequest(title, content, images))
}

/*
 * Wraps one diary-creation request. Invoking it sends the title, content and tags to the view
 * model's diary API and returns the response.
 */
package lock

import com.dravalix.android.core.network.dto.DiaryCreateRequest

class CreateDiaryCall(
    private val viewModel: LockViewModel,
    private val title: String,
    private val content: String,
    private val tags: List<String>
) {
    suspend operator fun invoke() = viewModel.diaryApi.createDiary(
        DiaryCreateRequest(title = title, content = content, images = tags)
    )
}

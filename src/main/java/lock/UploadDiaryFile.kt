package lock

import app.diary.ImageHelper
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import result.Failure
import result.Success

class UploadDiaryFile(
    private val viewModel: LockViewModel,
    private val file: File
) {
    suspend operator fun invoke() {
        val fileToUpload = withContext(viewModel.defaultDispatcher) { ReadFileBytes(file)() }
        when (val result = ImageHelper.uploadImage(viewModel.diaryApi, fileToUpload)) {
            is Success -> {
                viewModel.uiState.update {
                    it.copy(
                        diaryImageUrls = it.diaryImageUrls + result.value,
                        isDiaryImageUploading = false
                    )
                }
            }
            is Failure -> viewModel.uiState.update { it.copy(isDiaryImageUploading = false) }
        }
    }
}

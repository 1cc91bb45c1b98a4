/*
 * Compresses an image on the view model's dispatcher, uploads the compressed file, and on success
 * appends the returned value to the diary images. Both outcomes clear the uploading flag.
 */
package lock

import app.diary.ImageHelper
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success

class UploadDiaryFile(
    private val viewModel: LockViewModel,
    private val file: File
) {
    suspend operator fun invoke() {
        // Compression runs on the view model's dispatcher rather than the caller's context.
        val fileToUpload = withContext(viewModel.dispatchers) { ImageHelper.compressImage(file) }
        when (val result = ImageHelper.uploadImage(viewModel.diaryApi, fileToUpload)) {
            is Success -> {
                viewModel.uiState.update {
                    // Appending to the existing list keeps earlier images and their order.
                    it.copy(
                        diaryImages = it.diaryImages + result.value,
                        diaryUploading = false
                    )
                }
            }
            is Failure -> viewModel.uiState.update { it.copy(diaryUploading = false) }
        }
    }
}

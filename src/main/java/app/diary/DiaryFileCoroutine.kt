package app.diary

import app.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

/** 压缩并上传日记照片，地址加入编辑器的照片列表 */
class DiaryFileCoroutine(
    val viewModel: DiaryViewModel,
    val file: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val compressed = withContext(Dispatchers.IO) { ImageHelper.compressImage(file) }
        when (val r = ImageHelper.uploadImage(viewModel.diaryApi, compressed)) {
            is ApiResult.Success -> viewModel.state.update {
                it.copy(uploadingImage = false, editorImages = it.editorImages + r.value)
            }
            is ApiResult.Error -> viewModel.state.update { it.copy(uploadingImage = false, error = r.message) }
        }
    }
}

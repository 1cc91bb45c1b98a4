package app.diary

import android.content.Context
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.support.MutableState
import java.io.File

/** 拍照保存完成：结束拍摄中状态，把照片文件交给 [onResult]；失败时提示 */
class ImageSaveCallback(
    private val onResult: (Any?) -> Any?,
    private val photoFile: File,
    private val capturing: Any?,
    private val context: Context,
) : ImageCapture.OnImageSavedCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        (capturing as MutableState<Boolean>).value = false
        onResult(photoFile)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(exception: ImageCaptureException) {
        (capturing as MutableState<Boolean>).value = false
        Toast.makeText(context, "拍照失败：${exception.message}", Toast.LENGTH_SHORT).show()
    }
}

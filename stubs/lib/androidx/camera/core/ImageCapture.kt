// Stand-in for androidx.camera.core.ImageCapture (CameraX, not served on Maven Central): there is no camera device, so a capture reports an error.
package androidx.camera.core

import java.io.File
import java.util.concurrent.Executor

class ImageCapture {
    class OutputFileOptions internal constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    class OutputFileResults

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute { callback.onError(ImageCaptureException("没有可用的相机")) }
    }
}

class ImageCaptureException(message: String) : Exception(message)

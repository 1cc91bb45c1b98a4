// Stand-in for coil.compose.AsyncImagePainter: only its State (Empty, Loading, Success with the decoded bitmap, Error), which the image slots receive.
package coil.compose

import android.graphics.Bitmap

class AsyncImagePainter private constructor() {
    sealed class State {
        object Empty : State()

        object Loading : State()

        class Success(val bitmap: Bitmap) : State()

        class Error(val throwable: Throwable) : State()
    }
}

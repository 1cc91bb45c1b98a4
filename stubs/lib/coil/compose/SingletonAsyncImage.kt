// Stand-in for coil.compose.SingletonAsyncImageKt: AsyncImage, the SubcomposeAsyncImage stand-in without loading or error slots.
package coil.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object SingletonAsyncImageKt {
    /** AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, ..., contentScale, ..., composer, changed, changed1, default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun AsyncImage_gl8XCv8(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Any?, error: Any?, fallback: Any?,
        contentScale: ContentScale?, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, modelEqualityDelegate: Any?,
        composer: S.m_2, changed: Int, changed1: Int, default: Int,
    ) {
        SubcomposeAsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
    }
}

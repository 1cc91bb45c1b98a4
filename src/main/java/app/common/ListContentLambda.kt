package app.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.diary.ErrorMessageContent
import app.diary.ImageHelper
import app.diary.LoadingPlaceholderContent
import coil.compose.SubcomposeAsyncImage

/**
 * Composable content of a list or pager item, chosen by [kind] over [items].
 * Kind 9: a gallery page (scope, page, composer, changed) — the image at that page, fitted to the screen,
 * with a spinner while it loads and an error text if it fails.
 */
class ListContentLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : i3.g_2 {
    override fun b(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            9 -> {
                val url = items[(index as Number).toInt()] as String
                SubcomposeAsyncImage(
                    model = ImageHelper.normalizeUrl(url),
                    contentDescription = "日记照片大图",
                    modifier = Modifier.fillMaxSize(),
                    loading = { LoadingPlaceholderContent.b(this, it, composer, 0) },
                    error = { ErrorMessageContent.b(this, it, composer, 0) },
                    contentScale = ContentScale.Fit,
                )
            }
            else -> throw IllegalArgumentException("ListContentLambda: no content of kind $kind")
        }
        return Unit
    }
}

// Stand-in for coil.compose.SubcomposeAsyncImageKt: SubcomposeAsyncImage, an image by URL loaded with OkHttp on a background thread and decoded with BitmapFactory into an ImageView; the loading and error slots show meanwhile or on failure.
package coil.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import android.widget.ImageView
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    error: (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val composer = S.q.composing()
    composer.group {
        val request = composer.remember(arrayOf(model)) { ImageRequest(model?.toString(), composer.context, composer.scope) }
        composer.emit(BoxMeasurePolicy(Alignment.Center), modifier) {
            when (val state = request.state.value) {
                is AsyncImagePainter.State.Success -> composer.leaf(
                    MeasurePolicy { context, _ ->
                        ImageView(context).apply {
                            setImageBitmap(state.bitmap)
                            scaleType = contentScale.scaleType
                            this.contentDescription = contentDescription
                        }
                    },
                    FillElement(FillElement.BOTH, 1f),
                )
                is AsyncImagePainter.State.Error -> error?.invoke(SlotScope, state)
                else -> loading?.invoke(SlotScope, AsyncImagePainter.State.Loading)
            }
        }
    }
}

private object SlotScope : SubcomposeAsyncImageScope

/** One request: starts when remembered, writes its state (a recomposition) when done, is cancelled when forgotten. */
private class ImageRequest(private val url: String?, private val context: Context, private val scope: CoroutineScope) : RememberObserver {
    val state = mutableStateOf<AsyncImagePainter.State>(
        url?.let { cache.get(it) }?.let { AsyncImagePainter.State.Success(it) } ?: AsyncImagePainter.State.Loading,
    )
    private var job: Job? = null

    override fun onRemembered() {
        if (state.value is AsyncImagePainter.State.Success) return
        job = scope.launch(Dispatchers.IO) {
            state.value = try {
                AsyncImagePainter.State.Success(load(url ?: throw IOException("no image URL")))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                AsyncImagePainter.State.Error(e)
            }
        }
    }

    override fun onForgotten() {
        job?.cancel()
    }

    private fun load(url: String): Bitmap {
        val request = Request.Builder().url(url).build()
        val bytes = client(context).newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body?.bytes() ?: throw IOException("empty body for $url")
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("not an image: $url")
        cache.put(url, bitmap)
        return bitmap
    }

    companion object {
        /** Decoded images by URL, so a page shown again does not load again. */
        private val cache = LruCache<String, Bitmap>(32)

        private val plain: OkHttpClient by lazy { OkHttpClient() }

        /** The app's OkHttpClient from its DI component (it sends the access token), else a plain one. */
        private fun client(context: Context): OkHttpClient {
            val manager = context.applicationContext as? dagger.hilt.internal.GeneratedComponentManager<*>
            val component = manager?.generatedComponent() as? di.AppComponent
            return component?.okHttpClient ?: plain
        }
    }
}

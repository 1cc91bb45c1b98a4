/*
 * Renders one 72dp square thumbnail for a lazy list item, loading the URL through
 * ImageHelper.normalizeUrl and showing a spinner while loading and a close icon on failure.
 * Tapping the image writes that URL's position in galleryUrls into the shared state, which holds
 * -1 when the URL is absent from that list. When onDelete is non-null, a circular badge at the
 * top-right corner passes the same raw URL to it.
 */
package app.diary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage

/**
 * content: 日记页图片项（点击打开预览 + 可选删除）
 */
internal class DiaryImageItem(
    private val imageUrls: List<String>,
    private val backgroundColor: Color,
    private val galleryUrls: List<String>,
    private val onDelete: ((String) -> Unit)?,
    private val state: MutableState<Int?>,
    private val badgeColor: Color
) {

    /**
     * Being an operator, an instance is called like a function as item(scope, index); index must
     * lie inside imageUrls or the lookup throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The raw, unnormalized URL serves both the gallery lookup and the delete callback, so
        // both match entries as stored in the lists rather than the rewritten address.
        val img = imageUrls[index]

        Box(
            modifier = Modifier.size(72.dp)
        ) {
            // The loading and error slots below replace the image while the request is pending or
            // has failed; Crop fills the rounded square and trims whatever overflows it.
            SubcomposeAsyncImage(
                model = ImageHelper.normalizeUrl(img),
                contentDescription = "日记照片",
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(backgroundColor)
                    .clickable(
                        onClick = {
                            // 记录被点击图片在预览列表中的位置
                            state.value = galleryUrls.indexOf(img)
                        }
                    ),
                loading = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 24dp spinner tinted with badgeColor stays well inside the 72dp tile.
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = badgeColor,
                            strokeWidth = 2.dp
                        )
                    }
                },
                error = {
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The failure icon reuses badgeColor so it matches the loading spinner.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "图片加载失败",
                            modifier = Modifier.size(24.dp),
                            tint = badgeColor
                        )
                    }
                },
                contentScale = ContentScale.Crop
            )
            // Declared after the image, the badge is drawn on top within the Box and receives taps
            // on its area first, so deleting does not also open the preview.
            if (onDelete != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(2.dp)
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.5f))
                        .clickable(
                            onClick = { onDelete(img) }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A white icon on a half-transparent black circle keeps the X readable over
                    // light or dark photos.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "删除",
                        modifier = Modifier.size(14.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/*
 * Shows diary photos full-size in a horizontal pager, one photo per page. Each URL passes through
 * ImageHelper.normalizeUrl before it loads. A progress spinner shows while the image loads, and a
 * warning icon shows if it fails.
 */
package app.navigation

import B0.i
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.diary.ImageHelper
import coil.compose.SubcomposeAsyncImage

/**
 * 日记照片大图浏览，每页显示一张照片
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DiaryPhotoPager(photoUrls: List<String>, pagerState: PagerState) {
    // The page count comes from the caller's pagerState, so it must not exceed photoUrls.size or
    // photoUrls[page] throws.
    HorizontalPager(state = pagerState) { page ->
        SubcomposeAsyncImage(
            model = ImageHelper.normalizeUrl(photoUrls[page]),
            contentDescription = "日记照片大图",
            modifier = androidx.compose.foundation.layout.d_2.b,
            loading = { CircularProgressIndicator() },
            error = { Icon(Icons.Default.Warning, contentDescription = null) },
            contentScale = i.b
        )
    }
}

package lock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** 锁屏的深色夜空背景 */
@Composable
fun LockBackground(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(Color(0xFF0B1026)))
}

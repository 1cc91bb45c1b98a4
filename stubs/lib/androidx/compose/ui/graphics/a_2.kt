// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (minified a_2): b = graphicsLayer$default, accepted and ignored.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, clip: Boolean, default: Int): Modifier = modifier
}

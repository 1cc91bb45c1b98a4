// Stand-in for androidx.compose.foundation.layout.PaddingKt (minified c_2): h = padding(all), i = padding(horizontal, vertical).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun h(modifier: Modifier, all: Float): Modifier = modifier.then(PaddingElement(all, all, all, all))

    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical))
}

// Stand-in for androidx.compose.foundation.layout.PaddingKt (minified c_2): g = padding(PaddingValues), h = padding(all), i = padding(horizontal, vertical), k = padding(start, top, end, bottom), l = padding$default(start, top, end, bottom).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun h(modifier: Modifier, all: Float): Modifier = modifier.then(PaddingElement(all, all, all, all))

    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical))

    /** g = padding(PaddingValues). */
    @JvmStatic
    fun g(modifier: Modifier, padding: A.b0_2): Modifier =
        modifier.then(PaddingElement(padding.start, padding.top, padding.end, padding.bottom))

    /** padding$default(modifier, start, top, end, bottom, defaults): a side whose bit is set in [defaults] is 0. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.then(
            PaddingElement(
                if (defaults and 1 != 0) 0f else start,
                if (defaults and 2 != 0) 0f else top,
                if (defaults and 4 != 0) 0f else end,
                if (defaults and 8 != 0) 0f else bottom,
            ),
        )

    /** k = padding(start, top, end, bottom). */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = l(modifier, start, top, end, bottom, 0)
}

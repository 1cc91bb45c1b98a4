// Stand-in for androidx.compose.foundation.layout.SizeKt (minified d_2): b fillMaxWidth (field and function), c height, l width, i size.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object d_2 {
    @JvmField
    val b: FillElement = FillElement(FillElement.HORIZONTAL, 1f)

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.then(FillElement(FillElement.HORIZONTAL, fraction))

    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.then(SizeElement(Float.NaN, height))

    @JvmStatic
    fun l(width: Float): Modifier = SizeElement(width, Float.NaN)

    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.then(SizeElement(size, size))

    /** k = sizeIn(minWidth, minHeight, maxWidth, maxHeight), accepted and ignored. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier = modifier

    /** a = defaultMinSize(minWidth, minHeight), accepted and ignored. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier
}

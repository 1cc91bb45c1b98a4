// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults (minified P.u0_2): a = the instance; its a = Container, which the stand-in text field does not draw.
package P

import androidx.compose.ui.graphics.Shape

object u0_2 {
    @JvmField
    val a: u0_2 = this

    /** Container(enabled, isError, interactionSource, modifier, colors, shape, focusedBorderThickness, unfocusedBorderThickness, composer, changed, default). */
    @Suppress("UNUSED_PARAMETER")
    fun a(enabled: Boolean, isError: Boolean, interactionSource: z.j_2, modifier: Any?, colors: x1_2, shape: Shape,
          focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: S.m_2, changed: Int, default: Int) {}
}

// Stand-in for androidx.compose.ui.graphics.SolidColor under the invented name graphics.SolidColor.
package graphics

class SolidColor(val value: Long)

// Stand-in for androidx.compose.ui.graphics.Brush (ShaderBrush) and RadialGradient: a shader made for the size being drawn (packed Size long).
package androidx.compose.ui.graphics

import android.graphics.Shader

abstract class Brush {
    abstract fun createShader(size: Long): Shader
}

/** Clamped radial gradient of packed colors around a packed Offset center. */
class RadialGradient(private val colors: List<l0.v_2?>, private val center: Long, private val radius: Float) : Brush() {
    override fun createShader(size: Long): Shader = android.graphics.RadialGradient(
        Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()), radius,
        colors.map { (it!!.a ushr 32).toInt() }.toIntArray(), null, Shader.TileMode.CLAMP,
    )
}

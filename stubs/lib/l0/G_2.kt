// Stand-in for androidx.compose.ui.graphics.LinearGradient (minified l0.G_2): G_2(colors, stops, start, end), clamped; infinite coordinates reach to the drawn size.
package l0

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.ui.graphics.Brush

class G_2(private val colors: List<v_2?>, private val stops: List<Float>?, private val start: Long, private val end: Long) : Brush() {
    override fun createShader(size: Long): Shader {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        fun coord(v: Float, limit: Float) = if (v.isInfinite()) limit else v
        return LinearGradient(
            coord(Float.fromBits((start ushr 32).toInt()), width), coord(Float.fromBits(start.toInt()), height),
            coord(Float.fromBits((end ushr 32).toInt()), width), coord(Float.fromBits(end.toInt()), height),
            colors.map { (it!!.a ushr 32).toInt() }.toIntArray(), stops?.toFloatArray(), Shader.TileMode.CLAMP,
        )
    }
}

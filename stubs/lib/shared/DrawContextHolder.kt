// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext: the canvas drawn on and its packed size.
package shared

import android.graphics.Canvas

class DrawContextHolder(private val canvas: Canvas, private var size: Long) {
    fun canvas(): Canvas = canvas

    fun size(): Long = size

    fun setSize(size: Long) {
        this.size = size
    }
}

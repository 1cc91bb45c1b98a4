// Stand-in for androidx.compose.ui.node.LayoutNode (minified D0.G_2): one node of a pass; render() turns it and its children into Android Views.
package D0

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.foundation.BackgroundElement
import androidx.compose.foundation.BrushBackgroundElement
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.ScrollElement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingElement
import androidx.compose.foundation.layout.SizeElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.math.roundToInt

class G_2 {
    /** A [MeasurePolicy]; none means a box. */
    var measurePolicy: Any? = null
    var modifier: Modifier = Modifier

    /** setModifier. */
    fun Z(value: Modifier) {
        modifier = value
    }
    val children = ArrayList<G_2>()

    /** This node's view with its modifier applied (padding, background, click, scroll). */
    fun render(context: Context): View {
        val policy = measurePolicy as? MeasurePolicy ?: androidx.compose.foundation.layout.BoxMeasurePolicy.TopStart
        val view = policy.createView(context, this)
        val d = context.resources.displayMetrics.density
        var pad = floatArrayOf(0f, 0f, 0f, 0f)
        var scroll = false
        for (e in modifier.elements()) when (e) {
            is PaddingElement -> pad = floatArrayOf(pad[0] + e.start, pad[1] + e.top, pad[2] + e.end, pad[3] + e.bottom)
            is BackgroundElement -> view.background = e.shape.toDrawable(e.argb, d)
            is BrushBackgroundElement -> view.background = object : android.graphics.drawable.ShapeDrawable() {
                override fun onBoundsChange(bounds: android.graphics.Rect) {
                    super.onBoundsChange(bounds)
                    paint.shader = e.brush.createShader(Y0.c_2.e(bounds.width().toFloat(), bounds.height().toFloat()))
                }
            }
            is ClickableElement -> {
                view.isClickable = true
                view.isEnabled = e.enabled
                val onClick = e.onClick
                val enabled = e.enabled
                view.setOnClickListener { if (enabled) onClick() }
            }
            is ScrollElement -> scroll = true
            else -> {}
        }
        if (pad.any { it != 0f }) {
            view.setPadding(px(pad[0], d), px(pad[1], d), px(pad[2], d), px(pad[3], d))
        }
        if (!scroll) return view
        return ScrollView(context).apply {
            isFillViewport = true
            addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        internal fun px(dp: Float, density: Float): Int = (dp * density).roundToInt()

        /**
         * Renders [node]'s children into [parent] with layout params from their modifiers (size, fill, weight);
         * in a LinearLayout [spacingDp] separates them, in a FrameLayout [gravity] places them.
         */
        @JvmStatic
        fun addChildren(parent: ViewGroup, node: G_2, gravity: Int = Gravity.NO_GRAVITY, spacingDp: Float = 0f) {
            val context = parent.context
            val d = context.resources.displayMetrics.density
            val vertical = (parent as? LinearLayout)?.orientation == LinearLayout.VERTICAL
            node.children.forEachIndexed { index, child ->
                val view = child.render(context)
                var w = ViewGroup.LayoutParams.WRAP_CONTENT
                var h = ViewGroup.LayoutParams.WRAP_CONTENT
                var weight = 0f
                for (e in child.modifier.elements()) when (e) {
                    is SizeElement -> {
                        if (!e.width.isNaN()) w = px(e.width, d)
                        if (!e.height.isNaN()) h = px(e.height, d)
                    }
                    is FillElement -> {
                        if (e.direction != FillElement.VERTICAL) w = ViewGroup.LayoutParams.MATCH_PARENT
                        if (e.direction != FillElement.HORIZONTAL) h = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    is LayoutWeightElement -> weight = e.weight
                    else -> {}
                }
                val lp = if (parent is LinearLayout) {
                    if (weight > 0f && vertical) h = 0
                    if (weight > 0f && !vertical) w = 0
                    LinearLayout.LayoutParams(w, h, weight).apply {
                        val gap = if (index > 0) px(spacingDp, d) else 0
                        if (vertical) topMargin = gap else leftMargin = gap
                    }
                } else {
                    FrameLayout.LayoutParams(w, h, gravity)
                }
                parent.addView(view, lp)
            }
        }
    }
}

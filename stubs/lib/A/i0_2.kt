// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy (minified A.i0_2): a LinearLayout (vertical for a Column) with gravity and spacing, taking its whole bound where a child fills it.
package A

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.layout.MeasurePolicy

class i0_2(
    private val vertical: Boolean,
    private val gravity: Int,
    private val spacingDp: Float,
) : MeasurePolicy {
    override fun createView(context: Context, node: D0.G_2): View =
        object : LinearLayout(context) {
            override fun onMeasure(widthSpec: Int, heightSpec: Int) =
                super.onMeasure(filled(widthSpec) { it.width }, filled(heightSpec) { it.height })

            private fun filled(spec: Int, size: (ViewGroup.LayoutParams) -> Int) =
                if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST && (0 until childCount).any { size(getChildAt(it).layoutParams) == ViewGroup.LayoutParams.MATCH_PARENT })
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) else spec
        }.also {
            it.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            it.gravity = gravity
            D0.G_2.addChildren(it, node, spacingDp = spacingDp)
        }
}

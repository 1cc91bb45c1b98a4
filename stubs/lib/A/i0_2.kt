// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy (minified A.i0_2): a LinearLayout (vertical for a Column) with gravity and spacing.
package A

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.layout.MeasurePolicy

class i0_2(
    private val vertical: Boolean,
    private val gravity: Int,
    private val spacingDp: Float,
) : MeasurePolicy {
    override fun createView(context: Context, node: D0.G_2): View =
        LinearLayout(context).also {
            it.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            it.gravity = gravity
            D0.G_2.addChildren(it, node, spacingDp = spacingDp)
        }
}

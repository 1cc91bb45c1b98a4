// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: a FrameLayout, children placed by the box's alignment.
package androidx.compose.foundation.layout

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

class BoxMeasurePolicy(private val alignment: Alignment) : MeasurePolicy {
    override fun createView(context: Context, node: D0.G_2): View =
        FrameLayout(context).also { D0.G_2.addChildren(it, node, gravity = alignment.gravity) }

    companion object {
        val TopStart = BoxMeasurePolicy(Alignment.TopStart)
    }
}

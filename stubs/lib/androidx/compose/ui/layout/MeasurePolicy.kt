// Stand-in for androidx.compose.ui.layout.MeasurePolicy: here it decides which Android View a node becomes.
package androidx.compose.ui.layout

import android.content.Context
import android.view.View

fun interface MeasurePolicy {
    /** The view for [node], its children already composed (containers add them with D0.G_2.addChildren). */
    fun createView(context: Context, node: D0.G_2): View
}

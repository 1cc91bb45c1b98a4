// Stand-in for androidx.compose.foundation.layout.Arrangement: a gravity along the main axis and a spacing between children.
package androidx.compose.foundation.layout

import android.view.Gravity
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal {
        val gravity: Int
        val spacing: Float
    }

    interface Vertical {
        val gravity: Int
        val spacing: Float
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    /** For a Column the vertical gravity is used, for a Row the horizontal one (LinearLayout ignores the other). */
    private class Spec(override val gravity: Int, override val spacing: Float) : HorizontalOrVertical

    val Top: Vertical = Spec(Gravity.TOP, 0f)
    val Start: Horizontal = Spec(Gravity.START, 0f)
    val Center: HorizontalOrVertical = Spec(Gravity.CENTER, 0f)

    /** Space-evenly is drawn centred: LinearLayout has no equal gaps. */
    val SpaceEvenly: HorizontalOrVertical = Spec(Gravity.CENTER, 0f)

    fun spacedBy(space: Dp): HorizontalOrVertical = Spec(Gravity.NO_GRAVITY, space.value)
}

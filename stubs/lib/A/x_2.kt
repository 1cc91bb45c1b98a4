// Stand-in for androidx.compose.foundation.layout.ColumnKt (minified A.x_2): a = columnMeasurePolicy.
package A

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object x_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: S.m_2, changed: Int): i0_2 =
        i0_2(
            true,
            (verticalArrangement.gravity and Gravity.VERTICAL_GRAVITY_MASK) or
                (horizontalAlignment.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK),
            verticalArrangement.spacing,
        )
}

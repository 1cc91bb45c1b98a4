// Stand-in for androidx.compose.foundation.layout.RowKt (minified A.g0_2): a = rowMeasurePolicy.
package A

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object g0_2 {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: S.m_2, changed: Int): i0_2 =
        i0_2(
            false,
            (horizontalArrangement.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) or
                (verticalAlignment.gravity and Gravity.VERTICAL_GRAVITY_MASK),
            horizontalArrangement.spacing,
        )
}

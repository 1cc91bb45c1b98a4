// Stand-in for androidx.compose.foundation.layout.BoxKt (minified A.p_2): e = maybeCachedBoxMeasurePolicy, a FrameLayout placing children by the alignment.
package A

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object p_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxMeasurePolicy(alignment)
}

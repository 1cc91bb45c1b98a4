// Stand-in for androidx.compose.foundation.layout.SpacerKt (minified A.c_2): b = Spacer, an empty View.
package A

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object c_2 {
    private val policy = MeasurePolicy { context, _ -> View(context) }

    @JvmStatic
    fun b(composer: S.m_2, modifier: Modifier) {
        (composer as S.q).leaf(policy, modifier)
    }
}

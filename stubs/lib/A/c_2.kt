// Stand-in for androidx.compose.foundation.layout.SpacerKt (minified A.c_2): b = Spacer, an empty View as large as its modifier makes it and 0 elsewhere.
package A

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object c_2 {
    private val policy = MeasurePolicy { context, _ ->
        object : View(context) {
            override fun onMeasure(widthSpec: Int, heightSpec: Int) = setMeasuredDimension(size(widthSpec), size(heightSpec))

            private fun size(spec: Int) = if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(spec) else 0
        }
    }

    @JvmStatic
    fun b(composer: S.m_2, modifier: Modifier) {
        (composer as S.q).leaf(policy, modifier)
    }
}

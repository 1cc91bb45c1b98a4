// Stand-in for androidx.compose.foundation.layout's ColumnKt, RowKt, RowScopeInstance and SpacerKt under the invented names app.compose.ColumnPolicy, RowPolicy, RowWeights and Spacers (A.x_2, A.g0_2, A.j0_2, A.c_2).
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnPolicy {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: app.support.Composer, changed: Int) =
        A.x_2.a(arrangement, alignment, composer as S.m_2, changed)
}

object RowPolicy {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: app.support.Composer, changed: Int) =
        A.g0_2.a(arrangement, alignment, composer as S.m_2, changed)
}

object RowWeights {
    /** weight(1f) in a row. */
    @JvmStatic
    fun fillWeight(): Modifier = A.j0_2.a()
}

object Spacers {
    @JvmStatic
    fun spacer(composer: app.support.Composer, modifier: Modifier) = A.c_2.b(composer as S.m_2, modifier)
}

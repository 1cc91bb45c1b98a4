// Stand-in for androidx.compose.material3.AppBarKt under the invented name material.AppBarKt: TopAppBar, a row of navigation icon, title and actions.
package material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AppBarKt {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TopAppBar(
        title: a0.a_2, modifier: Modifier?, navigationIcon: a0.a_2?, actions: a0.a_2?, expandedHeight: Float,
        windowInsets: Any?, colors: Any?, composer: app.support.Composer, changed: Int, default: Int,
    ) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(4.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
            navigationIcon?.invoke(composer, 0)
            title.invoke(composer, 0)
            actions?.invoke(this, composer, 0)
        }
    }
}

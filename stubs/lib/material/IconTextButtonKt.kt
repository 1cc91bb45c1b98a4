// Stand-in for an icon-with-label button content under the invented name material.IconTextButtonKt: the icon (an ImageView described by the label) and the label.
package material

import android.widget.ImageView
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object IconTextButtonKt {
    /** IconTextButton(icon, text, modifier, tint, composer, changed, default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconTextButton(icon: vector.ImageVector, text: String, modifier: Modifier?, tint: Long, composer: app.support.Composer, changed: Int, default: Int) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            S.q.composing().leaf(MeasurePolicy { context, _ -> ImageView(context).apply { contentDescription = icon.name } }, Modifier)
            Text(text)
        }
    }
}

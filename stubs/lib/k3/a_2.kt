// Stand-in for androidx.compose.material.icons.filled.AddKt (minified k3.a_2): D = Icons.Filled.Add; i = the app's components.DiaryImageGrid, which R8 merged into this class.
package k3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun D(): ImageVector = androidx.compose.material.icons.filled.AddIcon

    /**
     * i = DiaryImageGrid(images, modifier, uploading, editable, onRemove, onAdd, composer, changed, default): hands on to
     * components.DiaryImageGrid; editable is true when its bit (8) is set in [default]; the modifier is accepted and ignored.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun i(
        images: List<*>,
        modifier: Modifier?,
        uploading: Boolean,
        editable: Boolean,
        onRemove: (Any) -> Unit,
        onAdd: () -> Unit,
        composer: S.m_2,
        changed: Int,
        default: Int,
    ) {
        components.DiaryImageGrid(images as List<String>, uploading, default and 8 != 0 || editable, { onRemove(it) }, onAdd)
    }

    /** j(item, items, composer, changed): not shown by the stand-in. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(item: c0.q, items: List<*>, composer: S.m_2, changed: Int) {}
}

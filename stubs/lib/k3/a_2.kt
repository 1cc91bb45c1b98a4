// Stand-in for androidx.compose.material.icons.filled.AddKt (minified k3.a_2): D = Icons.Filled.Add.
package k3

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun D(): ImageVector = androidx.compose.material.icons.filled.AddIcon
}

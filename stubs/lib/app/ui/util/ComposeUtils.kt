// Stand-in for androidx.compose.material.icons.filled.AddKt under the invented name app.ui.util.ComposeUtils: getAddIcon = Icons.Filled.Add.
package app.ui.util

object ComposeUtils {
    @JvmStatic
    val addIcon: vector.ImageVector = vector.ImageVector(androidx.compose.material.icons.filled.AddIcon)
}

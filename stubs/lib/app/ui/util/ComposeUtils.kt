// Stand-in for the R8-merged class app.ui.util.ComposeUtils: getAddIcon = Icons.Filled.Add (androidx.compose.material.icons.filled.AddKt), getApplicationService = Hilt's EntryPointAccessors.fromApplication.
package app.ui.util

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

object ComposeUtils {
    @JvmStatic
    val addIcon: vector.ImageVector = vector.ImageVector(androidx.compose.material.icons.filled.AddIcon)

    @JvmStatic
    fun <T : Any> getApplicationService(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)
}

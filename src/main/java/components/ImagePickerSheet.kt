package components

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.io.File

/** 选择图片：从相册取一张，复制到缓存目录后交给 [onPicked] */
@Composable
fun ImagePickerSheet(
    visible: Boolean,
    allowMultiple: Boolean,
    onDismiss: () -> Unit,
    onPicked: (File) -> Unit,
) {
    if (!visible) return
    val activity = LocalContext.current as ComponentActivity
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val registry = activity.activityResultRegistry
                var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
                launcher = registry.register("diary_image", ActivityResultContracts.GetContent()) { uri: Uri? ->
                    launcher?.unregister()
                    val file = uri?.let { copyToCache(activity, it) }
                    if (file != null) onPicked(file) else onDismiss()
                }
                launcher.launch("image/*")
            }) { Text("从相册选择") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("添加图片") },
    )
}

private fun copyToCache(activity: ComponentActivity, uri: Uri): File? = runCatching {
    val type = activity.contentResolver.getType(uri)
    val ext = if (type == "image/png") "png" else "jpg"
    val file = File(activity.cacheDir, "diary_${System.currentTimeMillis()}.$ext")
    activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    file
}.getOrNull()

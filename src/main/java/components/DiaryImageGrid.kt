package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** 日记的图片列表：每张可删除，末尾是添加按钮，上传中显示提示 */
@Composable
fun DiaryImageGrid(
    images: List<String>,
    uploading: Boolean,
    editable: Boolean,
    onRemove: (String) -> Unit,
    onAdd: () -> Unit,
) {
    Column {
        for (url in images) {
            Row {
                Text("🖼 " + url.substringAfterLast('/'), color = Color.White)
                if (editable) {
                    Text("✕", modifier = Modifier.clickable { onRemove(url) }.padding(8.dp), color = Color.White)
                }
            }
        }
        if (uploading) {
            Text("图片上传中…", color = Color.White)
        } else if (editable) {
            Text("＋ 添加图片", modifier = Modifier.clickable { onAdd() }.padding(8.dp), color = Color.White)
        }
    }
}

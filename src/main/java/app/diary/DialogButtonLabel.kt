package app.diary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

/** 日记页对话框按钮上的文字 */
object DialogButtonLabel {
    @JvmField val cancelDefault: RowScope.() -> Unit = { Text("取消") }

    @JvmField val captureInApp: RowScope.() -> Unit = { Text("应用内拍照") }

    @JvmField val captureSystem: RowScope.() -> Unit = { Text("系统相机拍照") }

    @JvmField val pickFromGallery: RowScope.() -> Unit = { Text("从相册选择") }

    @JvmField val delete: RowScope.() -> Unit = { Text("删除") }

    @JvmField val cancel: RowScope.() -> Unit = { Text("取消") }
}

package app.lockscreen.setup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import composables.ComposableLambda

/** 权限设置页顶栏：标题与左侧的返回按钮内容 */
object SetupScreens {
    @JvmField
    val titleContent = ComposableLambda(0, { Text("权限设置") }, false)

    @JvmField
    val navigationButtonContent = ComposableLambda(0, { _: RowScope -> Text("返回") }, false)
}

package app.lockscreen.setup

import androidx.compose.material3.Text
import composables.ComposableLambda

/** 权限设置向导顶栏的标题 */
object SetupTexts {
    @JvmField
    val titleContent = ComposableLambda(0, { Text("权限设置向导") }, false)
}

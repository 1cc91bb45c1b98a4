package screens

import vector.ImageVector

/** 首次使用时构建、之后复用的图标 */
object IconCache {
    @JvmField
    var deleteIcon: ImageVector? = null

    @JvmField
    var backIcon: ImageVector? = null
}

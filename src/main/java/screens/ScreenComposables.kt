package screens

import vector.ImageVector

/** 日记页的组合函数 */
object ScreenComposables {
    /** 返回箭头图标，首次使用时构建 */
    @JvmStatic
    fun backIcon(): ImageVector {
        IconCache.backIcon?.let { return it }
        val path = app.support.PathBuilder(2)
        path.moveTo(20f, 11f)
        path.horizontalLineTo(7.83f)
        path.lineToRelative(5.59f, -5.59f)
        path.lineToRelative(-1.42f, -1.41f)
        path.lineToRelative(-8f, 8f)
        path.lineToRelative(8f, 8f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineToRelative(-5.58f, -5.59f)
        path.horizontalLineTo(20f)
        path.verticalLineToRelative(-2f)
        path.close()
        val builder = vector.ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, true, 96)
        vector.ImageVectorBuilder.addPath(builder, path.nodes, graphics.SolidColor(graphics.Colors.Black))
        return builder.build().also { IconCache.backIcon = it }
    }
}

package app.util

import androidx.activity.result.ActivityResultLauncher

/** 启动系统页面并取回结果的启动器 */
typealias Launcher = ActivityResultLauncher<Any?>

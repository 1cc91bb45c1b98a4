package app.emailsettings

/** 更新失败（下载出错等），带失败原因 */
typealias UpdateFailed = app.update.Failed

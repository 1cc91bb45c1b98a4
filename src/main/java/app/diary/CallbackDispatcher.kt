package app.diary

/** 取消时收到原因的回调 */
typealias CallbackDispatcher = (Throwable) -> Unit

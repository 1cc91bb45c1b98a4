package host

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** 页面级事件（由界面发出，MainActivity 收集） */
class PageHost {
    val events: SharedFlow<String> = MutableSharedFlow()
}

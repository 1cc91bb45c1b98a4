/*
 * Wraps a coroutine context as a scope closable like an AutoCloseable resource.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 上下文作用域：可手动关闭的协程作用域封装
 */
class ContextScope(coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override val coroutineContext: CoroutineContext = coroutineContext
    /**
     * 关闭作用域并取消上下文中的 Job
     */
    override fun close() {
        // Without a Job in the context, close does nothing.
        coroutineContext[Job]?.cancel(null)
    }
}

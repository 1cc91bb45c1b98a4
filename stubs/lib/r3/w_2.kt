// Stand-in for kotlinx.coroutines.BuildersKt (minified r3.w_2): p = launch$default, starting a compiled suspend lambda; f = delay.
package r3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object w_2 {
    /** delay(millis) called with its continuation: Unit, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(millis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val wait: suspend () -> Unit = { kotlinx.coroutines.delay(millis) }
        return wait.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /** withContext(context, block). */
    @JvmStatic
    suspend fun <T> x(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun p(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    /** The same launch for a class that implements `suspend (CoroutineScope) -> Unit` (Kotlin does not see it as a Function2). */
    @JvmStatic
    @JvmName("pSuspend")
    @Suppress("UNUSED_PARAMETER")
    fun p(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }
}

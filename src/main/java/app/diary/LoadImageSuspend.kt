/*
 * Runs imageLoader.fetch with cachedResponse as a one-step coroutine. invoke builds a fresh copy
 * through create and starts it with a successful Unit result. label records whether fetch has
 * already been called.
 */
package app.diary

import app.dispatch.CachedResponse
import app.dispatch.fetch
import app.network.api.DiaryApi

/**
 * Suspending call that passes [cachedResponse] to [imageLoader].
 */
class LoadImageSuspend(
    val imageLoader: DiaryApi,
    val cachedResponse: CachedResponse,
    continuation: Z2.c_2<Any?>?,
) : b3.i(1, continuation),
    (Any?) -> Any? {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Z2.c_2<*>): Z2.c_2<*> =
        LoadImageSuspend(imageLoader, cachedResponse, completion as Z2.c_2<Any?>)

    override fun invoke(o: Any?): Any? = (create(o as Z2.c_2<*>) as LoadImageSuspend).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = a3.a_2.COROUTINE_SUSPENDED
        val label = this.label
        // Label 1 means this call is the resumption after fetch suspended. Its result is returned,
        // and a failure is rethrown by getOrThrow. Any other non-zero label throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            v0.c_2.c0(o.getOrThrow())
            return o.getOrThrow()
        }
        v0.c_2.c0(o.getOrThrow())
        // label is set before fetch runs, so a resumption after suspension takes the label-1 path
        // instead of calling fetch a second time.
        this.label = 1
        val cachedResponse = this.cachedResponse
        val result = imageLoader.fetch(cachedResponse, this)
        if (result === suspended) {
            return suspended
        }
        return result
    }
}

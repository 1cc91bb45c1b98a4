/*
 * Collects collector on behalf of owner, taking one of two paths depending on whether a context
 * was supplied.
 */
package app.support

private suspend fun flowCollectLambda(
    owner: StateCollector,
    context: kotlin.coroutines.CoroutineContext,
    collector: u3.M,
) {
    // An empty context collects directly through J1.a_2(owner, 2) without going through r3.w_2.x.
    if (context == kotlin.coroutines.EmptyCoroutineContext) {
        collector.collect(J1.a_2(owner, 2))
    } else {
        r3.w_2.x(context) { collectFlowLambda(owner, collector) }
    }
}

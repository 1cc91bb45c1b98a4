/*
 * Suspends while f is collected into a collector built from receiver and 3.
 */
package app.support

suspend fun collectFlowLambda(
    receiver: StateCollector,
    f: u3.M,
) {
    f.collect(J1.a_2(receiver, 3))
}

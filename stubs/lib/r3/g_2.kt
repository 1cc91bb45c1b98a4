// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (minified r3.g_2).
package r3

interface g_2 : kotlinx.coroutines.CancellableContinuation<Any?>

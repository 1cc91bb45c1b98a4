// Stand-in for kotlin.coroutines.CoroutineContext (minified Z2.h_2).
package Z2

typealias h_2 = kotlin.coroutines.CoroutineContext

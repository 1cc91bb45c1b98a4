// Stand-in for kotlin.coroutines.EmptyCoroutineContext (minified Z2.i): d = the instance.
package Z2

object i {
    @JvmField
    val d: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

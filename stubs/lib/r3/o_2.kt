// Stand-in for kotlinx.coroutines.CompletedExceptionally (minified r3.o_2): a = the cause, b = handled.
package r3

open class o_2(@JvmField val a: Throwable, @JvmField val b: Boolean)

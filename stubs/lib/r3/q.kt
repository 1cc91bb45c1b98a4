// Stand-in for kotlinx.coroutines.CoroutineDispatcher (minified r3.q): the real class.
package r3

typealias q = kotlinx.coroutines.CoroutineDispatcher

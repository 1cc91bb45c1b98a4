// Stand-in for androidx.compose.runtime.MutableState under the name app.support.MutableState: the interface every S.c0_2 state implements.
package app.support

interface MutableState<T> {
    var value: T
}

// Stand-in for androidx.compose.runtime.MutableState under the name app.support.MutableState (the one S.c0_2).
package app.support

typealias MutableState<T> = S.c0_2<T>

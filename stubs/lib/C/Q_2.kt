// Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder's scope (minified C.Q_2): b = the wrapped holder's state.
package C

class Q_2(@JvmField val b: S.c0_2<Any?>)

// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (source-level name of B.d_2).
package androidx.compose.foundation.lazy

typealias LazyItemScope = B.d_2

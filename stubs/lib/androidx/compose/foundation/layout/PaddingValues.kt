// Stand-in for androidx.compose.foundation.layout.PaddingValues (source-level name): the minified A.b0_2.
package androidx.compose.foundation.layout

typealias PaddingValues = A.b0_2

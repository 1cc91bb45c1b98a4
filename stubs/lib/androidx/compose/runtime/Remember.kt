// Stand-in for androidx.compose.runtime.remember: a value kept in the current group, keyed by its call site, across recompositions.
package androidx.compose.runtime

fun <T> remember(calculation: () -> T): T = S.q.composing().remember(emptyArray(), calculation)

// Stand-in for androidx.compose.runtime.CompositionLocal (source-level name of S.Y0_2).
package androidx.compose.runtime

typealias CompositionLocal<T> = S.Y0_2<T>

// Stand-in for androidx.compose.runtime.State under the invented name app.support.ReadableState: value.
package app.support

interface ReadableState<T> {
    val value: T
}

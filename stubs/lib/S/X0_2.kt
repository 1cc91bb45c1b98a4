// Stand-in for androidx.compose.runtime.State (minified S.X0_2): a value read by composition.
package S

interface X0_2<out T> {
    val value: T
}

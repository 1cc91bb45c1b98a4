// Stand-in for androidx.compose.runtime.CompositionLocal (minified S.Y0_2): a value the composition provides, else its default.
package S

open class Y0_2<T>(defaultFactory: () -> T) {
    internal val defaultValue: T by lazy(defaultFactory)

    /** The value in the composition being composed (source-level `LocalX.current`). */
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = q.composing().k(this) as T
}

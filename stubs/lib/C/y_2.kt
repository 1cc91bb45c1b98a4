// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (minified C.y_2): b itemCount, c getKey(index), a getIndex(key).
package C

interface y_2 {
    fun b(): Int

    fun c(index: Int): Any?

    fun a(key: Any?): Int
}

// Stand-in for kotlin.collections.CollectionsKt (minified W2.m_2): i0 = listOf(vararg).
package W2

object m_2 {
    @JvmStatic
    fun <T> i0(vararg elements: T): List<T> = listOf(*elements)
}

// Stand-in for kotlin.collections.ArraysKt (minified W2.k_2): h0 = fill with null.
package W2

object k_2 {
    @JvmStatic
    fun h0(array: Array<Any?>) = array.fill(null)
}

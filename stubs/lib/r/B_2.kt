// Stand-in for androidx.collection.MutableScatterSet (minified r.B_2): a = add.
package r

open class B_2 {
    @JvmField
    val items = LinkedHashSet<Any?>()

    fun a(element: Any?): Boolean = items.add(element)
}

// Stand-in for androidx.collection.MutableScatterMap's internals (keys, values, findInsertIndex are not public): slots of keys and values.
package scatter

class ScatterTable(capacity: Int) {
    val keys = arrayOfNulls<Any?>(capacity)
    val values = arrayOfNulls<Any?>(capacity)

    fun findIndex(key: Any): Int {
        val index = keys.indexOf(key)
        return if (index >= 0) index else keys.indexOf(null).inv()
    }
}

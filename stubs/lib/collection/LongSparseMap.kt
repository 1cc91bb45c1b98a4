// Stand-in for androidx.collection.LongSparseArray with its fields open: sorted keys, their values and the count; a removed entry holds DeletedMarker.VALUE.
package collection

import arrays.ArraySearch

class LongSparseMap(capacity: Int?) {
    @JvmField
    var keys = LongArray(capacity ?: 10)

    @JvmField
    var values = arrayOfNulls<Any?>(capacity ?: 10)

    @JvmField
    var count = 0

    fun put(key: Long, value: Any?) {
        val slot = ArraySearch.binarySearch(keys, count, key)
        if (slot >= 0) {
            values[slot] = value
            return
        }
        val at = slot.inv()
        if (count == keys.size) {
            keys = keys.copyOf(count * 2 + 1)
            values = values.copyOf(count * 2 + 1)
        }
        System.arraycopy(keys, at, keys, at + 1, count - at)
        System.arraycopy(values, at, values, at + 1, count - at)
        keys[at] = key
        values[at] = value
        count++
    }

    fun remove(key: Long) {
        val slot = ArraySearch.binarySearch(keys, count, key)
        if (slot >= 0) values[slot] = DeletedMarker.VALUE
    }
}

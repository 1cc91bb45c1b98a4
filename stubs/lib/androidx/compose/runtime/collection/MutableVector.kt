// Stand-in for androidx.compose.runtime.collection.MutableVector: an array of items and its size.
package androidx.compose.runtime.collection

class MutableVector {
    var items = arrayOfNulls<Any?>(16)
    var size = 0

    fun clear() {
        items.fill(null)
        size = 0
    }
}

// Stand-in for androidx.collection's DELETED marker: the value a removed entry of a sparse array holds.
package collection

object DeletedMarker {
    @JvmField
    val VALUE = Any()
}

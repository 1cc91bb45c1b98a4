// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl (minified c0.v_2): e = recordReadIn(reader kind).
package c0

open class v_2 {
    @JvmField
    var readerKinds = 0

    fun e(kind: Int) {
        readerKinds = readerKinds or kind
    }
}

// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragDelta (minified x.s_2): a = the delta along the drag axis (from a packed Offset, its x).
package x

class s_2(@JvmField val a: Float) : h_2() {
    constructor(offset: Long) : this(Float.fromBits((offset ushr 32).toInt()))
}

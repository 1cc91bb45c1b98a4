// Stand-in for androidx.compose.foundation.gestures.DragGestureNode (minified x.m0_2): j = its drag-event channel.
package x

class m0_2 {
    @JvmField
    var j: t3.c_2? = null
}

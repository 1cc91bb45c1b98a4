// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragDelta (minified x.s_2): a = the packed Offset.
package x

class s_2(@JvmField val a: Long)

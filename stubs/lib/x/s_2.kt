// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragDelta (minified x.s_2): a = the delta.
package x

class s_2(@JvmField val a: Float) : h_2()

// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragStopped (minified x.u_2): a = the packed velocity.
package x

class u_2(@JvmField val a: Long) : h_2()

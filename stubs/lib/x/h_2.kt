// Stand-in for androidx.compose.foundation.gestures.DragEvent (minified x.h_2).
package x

open class h_2

// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter (minified x0.u_2): onTouchEvent.
package x0

import android.view.MotionEvent

class u_2(@JvmField var onTouchEvent: (MotionEvent) -> Boolean)

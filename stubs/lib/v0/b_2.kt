// Stand-in for androidx.compose.ui.input.key.KeyEvent (minified v0.b_2, value class): a = the native android.view.KeyEvent.
package v0

class b_2(@JvmField val a: android.view.KeyEvent)

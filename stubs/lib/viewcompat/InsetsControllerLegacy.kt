// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20: a window's insets controller before API 30, with its keyboard controller.
package viewcompat

import android.view.Window

class InsetsControllerLegacy(val window: Window, val keyboard: Any)

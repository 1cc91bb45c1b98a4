// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30: a window's insets controller from API 30, with its keyboard controller.
package viewcompat

import android.view.Window

class InsetsControllerApi30(val window: Window, val keyboard: Any)

// Stand-in for a library class of androidx.core's view compat that R8 merged into one class by kind; kind 5 is the soft-keyboard controller of a view (SoftwareKeyboardControllerCompat.Impl30).
package viewcompat

import android.view.View

class ViewCompatHolder(@JvmField val kind: Int, @JvmField var value: Any?) {
    @JvmField
    var target: View? = null
}

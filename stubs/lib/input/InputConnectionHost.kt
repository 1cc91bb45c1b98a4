// Stand-in for Compose's text input service: the view a BaseInputConnection is made for.
package input

import android.view.View

class InputConnectionHost(val view: View)

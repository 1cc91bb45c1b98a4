// Stand-in for Compose's InputMethodManagerImpl: the view whose input method manager it looks up.
package input

import android.view.View

class InputServiceHolder(val view: View)

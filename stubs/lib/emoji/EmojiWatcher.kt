// Stand-in for androidx.emoji2.viewsintegration.EmojiTextWatcher: its edit text, enabled flag and init callback; refresh (processTextOnEnablingEvent) has no emoji font to apply.
package emoji

import android.widget.EditText

class EmojiWatcher(@JvmField val editText: EditText) {
    @JvmField
    var enabled = true

    @JvmField
    var initCallback: Any? = null

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun refresh(editText: EditText, loadState: Int) {}
    }
}

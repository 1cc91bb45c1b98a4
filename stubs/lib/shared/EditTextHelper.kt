// Stand-in for androidx.emoji2.viewsintegration.EmojiEditTextHelper: its helper holds the edit text and its EmojiWatcher.
package shared

import android.widget.EditText
import common.PairHolder
import emoji.EmojiWatcher

class EditTextHelper(editText: EditText) {
    @JvmField
    val helper: Any = PairHolder(editText, EmojiWatcher(editText))
}

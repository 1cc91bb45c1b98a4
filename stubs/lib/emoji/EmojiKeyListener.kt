// Stand-in for androidx.emoji2.viewsintegration.EmojiKeyListener: a KeyListener that hands every key on to the one it wraps.
package emoji

import android.text.method.KeyListener

class EmojiKeyListener(listener: KeyListener) : KeyListener by listener

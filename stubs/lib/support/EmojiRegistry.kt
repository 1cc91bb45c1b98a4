// Stand-in for androidx.emoji2.text.EmojiCompat: its lock, init callbacks and load state; no emoji font is ever loaded (LOAD_STATE_FAILED).
package support

import java.util.concurrent.locks.ReentrantReadWriteLock

class EmojiRegistry private constructor() {
    @JvmField
    val lock = ReentrantReadWriteLock()

    @JvmField
    val callbacks = HashSet<Any?>()

    fun loadState(): Int = 2

    companion object {
        private val instance = EmojiRegistry()

        @JvmStatic
        fun get(): EmojiRegistry = instance
    }
}

// Stand-in for kotlinx.coroutines.channels.BufferedChannel (minified t3.c_2), on a kotlinx Channel: k = trySend, g = close, j = tryReceive (the element, or a t3.i).
package t3

import kotlinx.coroutines.channels.Channel

open class c_2 {
    @JvmField
    val channel = Channel<Any?>(Channel.UNLIMITED)

    fun k(element: Any?): Any? = if (channel.trySend(element).isSuccess) Unit else i()

    @Suppress("UNUSED_PARAMETER")
    fun g(cause: Throwable?, cancel: Boolean): Boolean = channel.close(cause)

    fun j(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else i()
    }
}

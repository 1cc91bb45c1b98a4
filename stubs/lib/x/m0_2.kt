// Stand-in for a draggable node (minified x.m0_2): j = its channel of drag events, k = trySend (a kotlinx Channel).
package x

import kotlinx.coroutines.channels.Channel

class m0_2 {
    @JvmField
    var j: Events? = null

    class Events(private val channel: Channel<Any?>) {
        fun k(event: Any?) {
            channel.trySend(event)
        }
    }
}

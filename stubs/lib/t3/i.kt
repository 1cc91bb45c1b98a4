// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed (minified t3.i).
package t3

open class i

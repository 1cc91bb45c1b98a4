// Stand-in for okio.Okio.buffer: a buffered source handing on to okio's BufferedSource, with the reads the zip reader uses.
package buffers

import okio.BufferedSource
import okio.Source
import okio.buffer
import java.io.Closeable

object Buffering {
    fun buffer(source: Source) = Reader(source.buffer())

    class Reader(val source: BufferedSource) : Closeable {
        fun readIntLe() = source.readIntLe()
        fun readShortLe() = source.readShortLe()
        fun readLongLe() = source.readLongLe()
        fun skip(byteCount: Long) = source.skip(byteCount)
        fun discard(byteCount: Int) = source.skip(byteCount.toLong())
        override fun close() = source.close()
    }
}

// Stand-in for okio.BufferedSource (minified N3.k_2).
package N3

import java.io.Closeable
import java.nio.charset.Charset

/** okio's BufferedSource is sealed, so this wraps one instead of implementing it. */
interface k_2 : Closeable {
    /** The real okio source. */
    val delegate: okio.BufferedSource

    /** readString(charset) */
    fun w(charset: Charset): String = delegate.readString(charset)

    override fun close() = delegate.close()
}

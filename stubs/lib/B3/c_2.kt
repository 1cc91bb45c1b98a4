// Stand-in for okhttp3.internal.Util (minified B3.c_2).
package B3

import okhttp3.internal.closeQuietly
import okhttp3.internal.readBomAsCharset
import java.io.Closeable
import java.nio.charset.Charset

object c_2 {
    /** closeQuietly */
    @JvmStatic
    fun d(closeable: Closeable) = closeable.closeQuietly()

    /** readBomAsCharset: consumes a byte-order mark and returns its charset, else default. */
    @JvmStatic
    fun s(source: N3.k_2, default: Charset): Charset = source.delegate.readBomAsCharset(default)
}

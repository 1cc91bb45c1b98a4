// Stand-in for okio.internal.ZipFilesKt (internal to okio): hex of a signature, reading one central directory entry, the index by path.
package archive

import buffers.Buffering
import okio.Path
import java.io.IOException
import okio.Path.Companion.toPath

object ZipFormat {
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    fun readEntry(reader: Buffering.Reader): ZipEntryRecord {
        val source = reader.source
        val signature = source.readIntLe()
        if (signature != 33639248) throw IOException("bad zip: expected ${hex(33639248)} but was ${hex(signature)}")
        source.skip(24L)
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        source.skip(8L)
        val offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize.toLong())
        source.skip((extraSize + commentSize).toLong())
        return ZipEntryRecord("/".toPath() / name, offset)
    }

    fun buildIndex(entries: List<ZipEntryRecord>): Map<Path, ZipEntryRecord> = entries.associateBy { it.path }
}

// Stand-in for okio.FileSystem: opens a file read-only, handing on to an okio FileSystem and its FileHandle.
package fileio

import okio.FileHandle
import okio.FileSystem
import okio.Path
import java.io.Closeable

open class FileStore(val fileSystem: FileSystem = FileSystem.SYSTEM) {
    fun openReadOnly(path: Path) = Handle(fileSystem.openReadOnly(path))

    class Handle(val handle: FileHandle) : Closeable {
        fun size() = handle.size()
        fun sourceAt(offset: Long) = handle.source(offset)
        override fun close() = handle.close()
    }
}

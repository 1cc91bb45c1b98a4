// Stand-in for okio.internal.ResourceFileSystem (internal to okio): the class loader whose roots it reads and the system file system.
package archive

import fileio.FileStore
import okio.Path
import okio.Path.Companion.toPath

class ClasspathFileStore(val classLoader: ClassLoader, val systemStore: FileStore) {
    companion object {
        val ROOT: Path = "/".toPath()
    }
}

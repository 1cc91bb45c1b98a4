// Stand-in for okio.internal.ResourceFileSystem (internal to okio): the class loader whose roots it reads and the system file system.
package archive

import fileio.FileStore
import fileio.FsPath
import okio.Path.Companion.toPath

class ClasspathFileStore(val classLoader: ClassLoader, val systemStore: FileStore) {
    companion object {
        val ROOT: FsPath = "/".toPath()
    }
}

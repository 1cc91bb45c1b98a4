// Stand-in for okio's File.toOkioPath and ResourceFileSystem's keepPath (no .class files).
package paths

import fileio.FsPath
import okio.Path.Companion.toOkioPath
import java.io.File

object PathUtils {
    fun fromFile(file: File): FsPath = file.toOkioPath()

    fun isKept(path: FsPath) = !path.name.endsWith(".class", ignoreCase = true)
}

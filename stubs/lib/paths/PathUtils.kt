// Stand-in for okio's File.toOkioPath and ResourceFileSystem's keepPath (no .class files).
package paths

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

object PathUtils {
    fun fromFile(file: File): Path = file.toOkioPath()

    fun isKept(path: Path) = !path.name.endsWith(".class", ignoreCase = true)
}

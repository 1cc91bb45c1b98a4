// Stand-in for okio.internal.ZipEntry (internal to okio): one central directory entry's path and local header offset.
package archive

import fileio.FsPath

class ZipEntryRecord(val path: FsPath, val headerOffset: Long)

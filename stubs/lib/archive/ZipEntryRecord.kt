// Stand-in for okio.internal.ZipEntry (internal to okio): one central directory entry's path and local header offset.
package archive

import okio.Path

class ZipEntryRecord(val path: Path, val headerOffset: Long)

// Stand-in for okio.ZipFileSystem: a zip file's entries as a file system, handing on to okio's openZip.
package fileio

import archive.ZipEntryRecord
import okio.Path
import okio.openZip

class ArchiveFileStore(val zipPath: Path, val store: FileStore, val entries: Map<Path, ZipEntryRecord>) :
    FileStore(store.fileSystem.openZip(zipPath))

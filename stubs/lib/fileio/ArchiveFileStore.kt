// Stand-in for okio.ZipFileSystem: a zip file's entries as a file system, handing on to okio's openZip.
package fileio

import archive.ZipEntryRecord
import okio.openZip

class ArchiveFileStore(val zipPath: FsPath, val store: FileStore, val entries: Map<FsPath, ZipEntryRecord>) :
    FileStore(store.fileSystem.openZip(zipPath))

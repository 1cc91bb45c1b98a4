// Stand-in for okio.internal.EocdRecord (internal to okio): a zip's entry count and central directory offset.
package archive

class CentralDirectoryRecord(val entryCount: Long, val directoryOffset: Long, val commentByteCount: Int)

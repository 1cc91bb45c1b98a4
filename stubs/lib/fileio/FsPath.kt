// Stand-in for okio.Path: the same class.
package fileio

typealias FsPath = okio.Path

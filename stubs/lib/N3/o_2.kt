// Stand-in for okio.FileHandle (minified N3.o_2).
package N3

abstract class o_2(readWrite: Boolean) : okio.FileHandle(readWrite)

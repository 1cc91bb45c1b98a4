// Stand-in for androidx.compose.ui.unit.IntSize (minified Y0.o_2): a = the packed size.
package Y0

class o_2(@JvmField val a: Long)

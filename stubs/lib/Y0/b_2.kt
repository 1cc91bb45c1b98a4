// Stand-in for androidx.compose.ui.unit.Constraints (minified Y0.b_2): a = the packed value.
package Y0

class b_2(@JvmField val a: Long)

// Stand-in for androidx.compose.material3.ColorScheme (minified P.I_2): w = error (packed Color).
package P

class I_2(@JvmField val w: Long)

// Stand-in for androidx.compose.material3.ColorScheme (minified P.I_2): a = primary, s = onSurfaceVariant, w = error (packed Colors).
package P

class I_2(@JvmField val w: Long, @JvmField val a: Long = l0.P_2.d(0xFF6750A4L), @JvmField val s: Long = l0.P_2.d(0xFF49454FL))

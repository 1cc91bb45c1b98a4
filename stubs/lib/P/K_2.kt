// Stand-in for androidx.compose.material3.ColorSchemeKt (minified P.K_2): a = LocalColorScheme, the material3 light scheme.
package P

object K_2 {
    @JvmField
    val a: S.Y0_2<I_2> = S.Y0_2 { I_2(w = l0.P_2.d(0xFFB3261EL)) }
}

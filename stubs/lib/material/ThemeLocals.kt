// Stand-in for the composition local of the theme colours under the invented name material.ThemeLocals.
package material

object ThemeLocals {
    @JvmField
    val LocalThemeColors: app.support.LocalKey<ThemeColors> = app.support.LocalKey { ThemeColors(l0.P_2.d(0xFF49454FL)) }
}

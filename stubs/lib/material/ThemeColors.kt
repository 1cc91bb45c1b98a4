// Stand-in for the app theme's colour holder read through material.ThemeLocals (tint = the icon tint, a packed Color).
package material

class ThemeColors(@JvmField val tint: Long)

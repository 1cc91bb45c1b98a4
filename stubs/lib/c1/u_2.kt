// Stand-in for androidx.compose.ui.window.PopupLayout (minified c1.u_2): whether its position can be calculated yet.
package c1

class u_2(@JvmField var canCalculatePosition: Boolean)

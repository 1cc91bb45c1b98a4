// Stand-in for androidx.compose.ui.ZIndexNode (minified e0.s_2): d = zIndex.
package e0

class s_2(@JvmField var d: Float)

// Stand-in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState (minified B0.w_2): f = whether the slot is active.
package B0

class w_2(@JvmField val f: S.c0_2<Boolean>)

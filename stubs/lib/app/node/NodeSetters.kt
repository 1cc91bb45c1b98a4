// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented name app.node.NodeSetters: the D0.i constructor and setters.
package app.node

object NodeSetters {
    @JvmField
    val CONSTRUCTOR = D0.i.b

    @JvmField
    val SET_MODIFIER = D0.i.c

    @JvmField
    val SET_LOCALS = D0.i.d

    @JvmField
    val SET_MEASURE_POLICY = D0.i.e

    @JvmField
    val SET_KEY_HASH = D0.i.f
}

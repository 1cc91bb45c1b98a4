// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (minified D0.i): b = Constructor, c/d/e/f = SetModifier/SetResolvedLocals/SetMeasurePolicy/SetCompositeKeyHash.
package D0

import androidx.compose.ui.Modifier

object i {
    @JvmField
    val b: () -> G_2 = { G_2() }

    @JvmField
    val c: (G_2, Modifier) -> Unit = { node, modifier -> node.modifier = modifier }

    @JvmField
    val d: (G_2, S.m0_2) -> Unit = { _, _ -> }

    @JvmField
    val e: (G_2, Any?) -> Unit = { node, policy -> node.measurePolicy = policy }

    @JvmField
    val f: (G_2, Int) -> Unit = { _, _ -> }
}

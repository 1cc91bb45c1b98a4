// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (minified B0.P_2): a = the placeable's handle taken before place, i = placeWithLayer$default.
package B0

abstract class P_2 {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(scope: P_2, placeable: Q_2) {}

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun i(scope: P_2, placeable: Q_2, x: Int, y: Int, layerBlock: Any?, mask: Int) =
            placeable.r0(Y0.a_2.d(x, y), 0f, layerBlock)
    }
}

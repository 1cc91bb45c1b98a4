// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (minified E0.z0_2): q = LocalViewConfiguration.
package E0

object z0_2 {
    @JvmField
    val q = S.Y0_2 { k1() }
}

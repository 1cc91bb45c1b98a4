// Stand-in for androidx.compose.material.icons.Icons: Default is Filled, whose icons are extension properties in the filled package.
package androidx.compose.material.icons

object Icons {
    val Default: Filled = Filled

    object Filled
}

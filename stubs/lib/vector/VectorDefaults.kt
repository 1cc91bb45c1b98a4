// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under the invented name vector.VectorDefaults: DefaultBlendMode (SrcIn = 5).
package vector

object VectorDefaults {
    @JvmField
    val DefaultBlendMode: Int = 5
}

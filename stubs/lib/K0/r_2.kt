// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (minified K0.r_2): e, a property key whose value is Unit.
package K0

object r_2 {
    @JvmField
    val e = Any()
}

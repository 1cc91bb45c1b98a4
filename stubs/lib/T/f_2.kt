// Stand-in for androidx.compose.runtime.changelist.Operation's objects (minified T.f_2): c = DeactivateCurrentGroup.
package T

object f_2 {
    @JvmField
    val c: Any = "DeactivateCurrentGroup"
}

// Stand-in for androidx.navigation.NavOptionsBuilder (minified N1.H_2): a(id, block) = popUpTo(id) { ... }, recording the destination and PopUpToBuilder.inclusive.
package N1

class H_2 {
    /** The destination id to pop up to; -1 when none was set. */
    @JvmField var popUpToId: Int = -1
    @JvmField var popUpToInclusive: Boolean = false

    fun a(id: Int, popUpToBuilder: (P_2) -> Any?) {
        popUpToId = id
        popUpToInclusive = P_2().also { popUpToBuilder(it) }.a
    }
}

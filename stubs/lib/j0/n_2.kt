// Stand-in for androidx.compose.ui.focus.FocusRequester (minified j0.n_2): b = Default, c = Cancel, the answers of a focus group's onEnter/onExit.
package j0

class n_2 private constructor(private val label: String) {
    override fun toString(): String = "FocusRequester.$label"

    companion object {
        @JvmField
        val b = n_2("Default")

        @JvmField
        val c = n_2("Cancel")
    }
}

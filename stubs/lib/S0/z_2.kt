// Stand-in for androidx.compose.ui.text.input.TextFieldValue (minified S0.z_2): a = text, b = selection (a packed M0.H_2 TextRange); static a = copy$default.
package S0

class z_2(@JvmField val a: String, @JvmField val b: Long) {
    companion object {
        /** copy(text, selection) with the composition dropped; [mask] is the $default mask and is ignored. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(value: z_2, text: String, selection: Long, mask: Int): z_2 = z_2(text, selection)
    }
}

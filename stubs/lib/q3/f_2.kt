// Stand-in for kotlin.text.StringsKt (minified q3.f_2): b0 = isBlank, m0 = trim.
package q3

object f_2 {
    @JvmStatic
    fun b0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun m0(text: CharSequence): CharSequence = text.trim()
}

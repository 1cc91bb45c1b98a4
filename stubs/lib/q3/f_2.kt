// Stand-in for kotlin.text.StringsKt (minified q3.f_2): b0 = isBlank, m0 = trim, l0 = take.
package q3

object f_2 {
    @JvmStatic
    fun b0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun m0(text: CharSequence): CharSequence = text.trim()

    /** l0 = take(n). */
    @JvmStatic
    fun l0(n: Int, text: String?): String = (text as String).take(n)
}

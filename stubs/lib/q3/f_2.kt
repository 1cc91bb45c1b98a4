// Stand-in for kotlin.text.StringsKt (minified q3.f_2): b0 = isBlank.
package q3

object f_2 {
    @JvmStatic
    fun b0(text: CharSequence): Boolean = text.isBlank()
}

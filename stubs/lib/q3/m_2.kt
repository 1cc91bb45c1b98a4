// Stand-in for kotlin.text.StringsKt__StringsJVMKt (minified q3.m_2): N = replace$default.
package q3

object m_2 {
    @JvmStatic
    fun N(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

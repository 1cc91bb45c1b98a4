// Stand-in for kotlin.collections.CollectionsKt (minified W2.l_2; x0 = joinToString$default, t0 = firstOrNull).
package W2

object l_2 {
    @JvmStatic
    fun x0(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        @Suppress("UNUSED_PARAMETER") transform: Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "")

    /** t0 = firstOrNull. */
    @JvmStatic
    fun t0(items: List<*>): Any? = items.firstOrNull()
}

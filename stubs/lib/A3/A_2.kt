// Stand-in for okhttp3.MediaType (minified A3.A_2).
package A3

import java.nio.charset.Charset
import java.util.regex.Pattern

/** okhttp3.MediaType is final, so this wraps one. */
class A_2(val delegate: okhttp3.MediaType) {
    /** charset(default) */
    fun a(default: Charset?): Charset? = delegate.charset(default)

    companion object {
        /** MediaType's TYPE_SUBTYPE pattern (private in okhttp, so copied from okhttp 4.12.0). */
        @JvmField
        val d: Pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")
    }
}

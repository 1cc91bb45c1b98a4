// Stand-in for kotlin.text.Charsets (minified q3.a_2).
package q3

import java.nio.charset.Charset

object a_2 {
    /** UTF_8 */
    @JvmField
    val a: Charset = Charsets.UTF_8
}

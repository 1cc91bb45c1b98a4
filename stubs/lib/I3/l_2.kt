// Stand-in for the R8-merged class I3.l_2 (v = okhttp3.MediaType.get / toMediaType).
package I3

import okhttp3.MediaType.Companion.toMediaType

object l_2 {
    /** Parses a media type; throws IllegalArgumentException if text is not one. */
    @JvmStatic
    fun v(text: String): A3.A_2 = A3.A_2(text.toMediaType())
}

// Stand-in for androidx.compose.foundation.gestures.ScrollScope (minified x.V_2): a = scrollBy(pixels), the pixels consumed.
package x

fun interface V_2 {
    fun a(pixels: Float): Float
}

// Stand-in for androidx.compose.material3.tokens.ShapeKeyTokens (minified R.s_2): e = CornerExtraSmall.
package R

enum class s_2 {
    e,
}

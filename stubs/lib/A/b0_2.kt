// Stand-in for androidx.compose.foundation.layout.PaddingValues (minified A.b0_2): the four paddings in dp.
package A

open class b0_2(val start: Float = 0f, val top: Float = 0f, val end: Float = 0f, val bottom: Float = 0f)

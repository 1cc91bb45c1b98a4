// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (minified A.c0_2): the PaddingValues stand-in A.b0_2.
package A

class c0_2(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f) : b0_2(start, top, end, bottom)

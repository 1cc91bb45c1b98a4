// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl (minified b_2): the measure scope and the constraints.
package androidx.compose.foundation.layout

class b_2(@JvmField val a: B0.d0_2, @JvmField val b: Long)

// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl (minified C.C_2): the item content factory and the subcompose scope.
package C

class C_2(@JvmField val a: w_2, @JvmField val b: B0.d0_2)

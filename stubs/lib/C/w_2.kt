// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (minified C.w_2): a = the saveable state holder, b = the item provider lambda.
package C

class w_2(@JvmField val a: b0.h_2, @JvmField val b: Function0<Any?>)

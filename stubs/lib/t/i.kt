// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl.SizeModifier (minified t.i): b = the sizeTransform state.
package t

class i(@JvmField val b: androidx.compose.runtime.MutableState<Any?>)

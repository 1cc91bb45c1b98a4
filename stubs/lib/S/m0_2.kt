// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (minified S.m0_2): the locals a composition provides.
package S

class m0_2(internal val values: Map<Y0_2<*>, Any?>)

// Stand-in for the popup's DisposableEffectResult (minified c1.g_2).
package c1

class g_2

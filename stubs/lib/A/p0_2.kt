// Stand-in for an R8-merged DisposableEffectResult lambda (minified A.p0_2): its owner, kind and argument.
package A

class p0_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?)

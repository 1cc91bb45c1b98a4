// Stand-in for an R8-merged DisposableEffectResult lambda (minified O1.u_2): its kind.
package O1

class u_2(@JvmField val kind: Int)

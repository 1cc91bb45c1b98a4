// Stand-in for androidx.compose.material3.Typography (minified P.X1_2): f, g, h, i, j, k, l = the text styles the code reads; the Text stand-in ignores styles.
package P

class X1_2(@JvmField val f: Any? = null, @JvmField val g: Any? = null, @JvmField val h: Any? = null, @JvmField val i: Any? = null, @JvmField val l: Any? = null, @JvmField val k: Any? = null, @JvmField val j: Any? = null)

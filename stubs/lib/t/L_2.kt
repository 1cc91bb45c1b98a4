// Stand-in for androidx.compose.animation.SizeTransformImpl (minified t.L_2): a = sizeAnimationSpec(initialSize, targetSize).
package t

class L_2(@JvmField val a: (Any?, Any?) -> Any?)

// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl (minified t.j_2): d = targetSizeMap, e = its get.
package t

class j_2 {
    @JvmField
    val d = SizeMap()

    class SizeMap {
        @JvmField
        val map = HashMap<Any?, Any?>()

        fun e(key: Any?): Any? = map[key]
    }
}

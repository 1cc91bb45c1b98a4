// Stand-in for an R8-merged lambda class (minified A.Z_2): the DisposableEffect body of a lazy layout item; it has nothing to dispose.
package A

class Z_2(val id: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = object : S.F_2 {
        override fun dispose() {}
    }
}

// Stand-in for an R8-merged composable lambda (minified D.n_2): the content of an animated target, which the stand-in leaves empty.
package D

class n_2(val state: Any?, val id: Int, val target: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

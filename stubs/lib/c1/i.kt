// Stand-in for an R8-merged lambda of androidx.compose.ui.window (minified c1.i): the popup's onGloballyPositioned block, which the stand-in does not call.
package c1

class i(val target: Any?, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

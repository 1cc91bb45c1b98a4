// Stand-in for an R8-merged lambda of androidx.compose.ui.window (minified c1.c_2): the popup content, the composable held by the state.
package c1

class c_2(val content: S.c0_2<*>, val id: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content.value as Function2<Any?, Any?, Any?>)(composer, 0)
}

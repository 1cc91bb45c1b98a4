// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified a0.a_2): a composable lambda; invoking it runs its block.
package a0

open class a_2(val key: Int, private val block: Any, val tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    /** (composer, changed): a compiled block takes both, a source-level `() -> Unit` block none. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = when (block) {
        is Function2<*, *, *> -> (block as Function2<Any?, Any?, Any?>)(composer, changed)
        else -> (block as Function0<Any?>)()
    }

    /** (receiver scope, composer, changed): a compiled block takes all three (or, without a receiver, the last two), a source-level `Scope.() -> Unit` block the scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (block) {
        is Function3<*, *, *, *> -> (block as Function3<Any?, Any?, Any?, Any?>)(scope, composer, changed)
        is Function2<*, *, *> -> (block as Function2<Any?, Any?, Any?>)(composer, changed)
        else -> (block as Function1<Any?, Any?>)(scope)
    }

    /** (receiver scope, argument, composer, changed): a compiled four-argument block, such as a pager page's content (scope, page). */
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: Any?, arg: Any?, composer: Any?, changed: Any?): Any? = when (block) {
        is i3.g_2 -> block.b(scope, arg, composer, changed)
        is Function4<*, *, *, *, *> -> (block as Function4<Any?, Any?, Any?, Any?, Any?>)(scope, arg, composer, changed)
        else -> (block as Function2<Any?, Any?, Any?>)(scope, arg)
    }
}

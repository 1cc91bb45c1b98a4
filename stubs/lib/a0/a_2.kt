// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified a0.a_2): a composable lambda; invoking it runs its block.
package a0

class a_2(val key: Int, private val block: Any, val tracked: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    /** (receiver scope, composer, changed): a compiled block takes all three, a source-level `Scope.() -> Unit` block the scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (block) {
        is Function3<*, *, *, *> -> (block as Function3<Any?, Any?, Any?, Any?>)(scope, composer, changed)
        else -> (block as Function1<Any?, Any?>)(scope)
    }
}

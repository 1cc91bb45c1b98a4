// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the name composables.ComposableLambdaKt: rememberLambda = rememberComposableLambda.
package composables

object ComposableLambdaKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberLambda(key: Int, block: Any, composer: Any?): ComposableLambda = ComposableLambda(key, block, true)
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (minified a0.b_2): b = rememberComposableLambda, the block wrapped in an a0.a_2.
package a0

object b_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(key: Int, block: Any, composer: S.m_2): a_2 = a_2(key, block, true)
}

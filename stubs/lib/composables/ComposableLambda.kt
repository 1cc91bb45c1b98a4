// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name composables.ComposableLambda (the one a0.a_2).
package composables

class ComposableLambda(key: Int, block: Any, tracked: Boolean) : a0.a_2(key, block, tracked)

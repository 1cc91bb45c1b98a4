// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its invented name composable.ComposableLambda(key, block, tracked): the same class as a0.a_2.
package composable

typealias ComposableLambda = a0.a_2

// Stand-in for kotlinx.coroutines' MutableStateFlow under the invented names flow.StateCell and stateCellOf: hands on to it.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

typealias StateCell = MutableStateFlow<Any?>

fun stateCellOf(value: Any?): StateCell = MutableStateFlow(value)

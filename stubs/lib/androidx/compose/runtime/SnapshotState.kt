// Stand-in for androidx.compose.runtime.SnapshotStateKt: mutableStateOf, State/MutableState and the `by` delegates.
package androidx.compose.runtime

import kotlin.reflect.KProperty

typealias State<T> = S.X0_2<T>
typealias MutableState<T> = S.c0_2<T>

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value, S.q.current)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

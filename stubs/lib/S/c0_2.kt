// Stand-in for androidx.compose.runtime.MutableState (minified S.c0_2): a state whose writes recompose (see SnapshotMutableStateImpl).
package S

interface c0_2<T> : X0_2<T>, app.support.MutableState<T> {
    override var value: T
}

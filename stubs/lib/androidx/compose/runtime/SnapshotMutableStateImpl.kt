// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a value holder; a write of a different value schedules one recomposition.
package androidx.compose.runtime

internal class SnapshotMutableStateImpl<T>(initial: T, private val owner: S.q?) : S.c0_2<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() = current
        set(v) {
            if (v == current) return
            current = v
            if (owner != null) owner.invalidate() else S.q.invalidateAll()
        }

    override fun toString() = "MutableState(value=$current)"
}

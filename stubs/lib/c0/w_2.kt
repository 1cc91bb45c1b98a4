// Stand-in for androidx.compose.runtime.snapshots.StateRecord (minified c0.w_2): a = assign, b = create.
package c0

abstract class w_2 {
    abstract fun a(value: w_2)

    abstract fun b(): w_2
}

/*
 * Holds one Long, where a copies another record's value in and b clones it.
 */
package app.support

class LongStateRecord(var value: Long) : c0.w_2() {
    override fun a(state: c0.w_2) {
        value = (state as LongStateRecord).value
    }

    override fun b(): c0.w_2 = LongStateRecord(value)
}

/*
 * Holds one nullable object, where a copies another record's reference in and b clones it.
 */
package app.support

class ObjectStateRecord(var value: Any?) : c0.w_2() {
    override fun a(state: c0.w_2) {
        value = (state as ObjectStateRecord).value
    }

    override fun b(): c0.w_2 = ObjectStateRecord(value)
}

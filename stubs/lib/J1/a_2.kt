// Stand-in for an R8-merged FlowCollector lambda (minified J1.a_2): keeps the last value emitted for its owner.
package J1

class a_2(@JvmField val owner: Any?, @JvmField val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @JvmField
    var last: Any? = null

    override suspend fun emit(value: Any?) {
        last = value
    }
}

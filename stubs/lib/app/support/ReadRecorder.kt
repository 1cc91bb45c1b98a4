// Stand-in for a snapshot read observer under the invented name app.support.ReadRecorder: recordRead keeps the values read.
package app.support

class ReadRecorder {
    val reads = LinkedHashSet<Any?>()

    fun recordRead(value: Any?) {
        reads.add(value)
    }
}

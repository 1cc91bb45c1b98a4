// Stand-in for androidx.datastore.core.okio.OkioReadScope (minified A1.c_2); datastore-core-okio is not on the classpath.
package A1

abstract class c_2 {
    /** readData() */
    abstract suspend fun readData(): Any?

    companion object {
        /** readData(), as R8 made it static. */
        @JvmStatic
        suspend fun a(scope: c_2): Any? = scope.readData()
    }
}

// Stand-in for androidx.datastore.core.okio.OkioWriteScope (minified A1.k_2); datastore-core-okio is not on the classpath.
package A1

abstract class k_2 {
    /** writeData(value) */
    abstract suspend fun b(value: Any?)
}

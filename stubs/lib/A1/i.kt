// Stand-in for androidx.datastore.core.okio.OkioStorageConnection (minified A1.i); datastore-core-okio is not on the classpath.
package A1

abstract class i {
    /** readScope(block): block gets the read scope and whether the write lock was free. */
    abstract suspend fun a(block: suspend c_2.(Boolean) -> Any?): Any?

    /** writeScope(block) */
    abstract suspend fun b(block: suspend k_2.() -> Unit)
}

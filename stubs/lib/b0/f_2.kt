// Stand-in for DataStore's onComplete callback (minified b0.f_2): invoke(cause).
package b0

interface f_2 {
    fun invoke(cause: Throwable?)
}

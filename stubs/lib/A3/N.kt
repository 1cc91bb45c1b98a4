// Stand-in for okhttp3.Response (minified A3.N).
package A3

/** okhttp3.Response is final, so this wraps one. */
class N(val delegate: okhttp3.Response)

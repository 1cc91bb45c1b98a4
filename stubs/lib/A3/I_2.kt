// Stand-in for okhttp3.Request (minified A3.I_2).
package A3

/** okhttp3.Request is final, so this wraps one. */
class I_2(val delegate: okhttp3.Request)

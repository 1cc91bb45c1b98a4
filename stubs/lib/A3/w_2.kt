// Stand-in for okhttp3.Headers (minified A3.w_2).
package A3

/** okhttp3.Headers is final, so this wraps one. */
class w_2(val delegate: okhttp3.Headers)

// Stand-in for okhttp3.Route (minified A3.S_2).
package A3

/** okhttp3.Route is final, so this wraps one. */
class S_2(val delegate: okhttp3.Route)

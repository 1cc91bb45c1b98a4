// Stand-in for okio.BufferedSink (minified N3.j_2).
package N3

/** okio's BufferedSink is sealed, so this wraps one instead of implementing it. */
interface j_2 {
    /** The real okio sink. */
    val delegate: okio.BufferedSink
}

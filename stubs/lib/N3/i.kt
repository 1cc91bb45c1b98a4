// Stand-in for okio.Buffer (minified N3.i).
package N3

/** okio.Buffer is final, so this wraps one; like Buffer it is both a source and a sink. */
class i : k_2, j_2 {
    override val delegate: okio.Buffer = okio.Buffer()
}

// Stand-in for okio.Path (minified N3.E_2).
package N3

/** okio.Path is final, so this wraps one. */
class E_2(val delegate: okio.Path)

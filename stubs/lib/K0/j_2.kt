// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (minified K0.j_2): h = set(key, value), kept in a map.
package K0

class j_2 : v_2 {
    private val properties = HashMap<Any?, Any?>()

    fun h(key: Any?, value: Any?) {
        properties[key] = value
    }
}

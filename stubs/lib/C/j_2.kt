// Stand-in for androidx.compose.foundation.text.selection's drag observer holder (minified C.j_2): a = the observer, n = its onDrag.
package C

class j_2(@JvmField val a: Observer) {
    fun interface Observer {
        fun n(event: x.h_2)
    }
}

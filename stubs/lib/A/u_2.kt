// Stand-in for the R8-merged composable lambda A.u_2 (here NavHost's entry content, kind 12): runs the entry's destination content.
package A

class u_2(private val entry: androidx.navigation.NavBackStackEntry, private val kind: Int, private val scope: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        entry.content(entry)
        return Unit
    }
}

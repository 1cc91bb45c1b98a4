// Stand-in for the Transition's seeking suspend lambda (minified u.s0_2): the stand-in has no animation to run.
package u

import kotlinx.coroutines.CoroutineScope

class s0_2(@JvmField val a: t0_2, @JvmField val b: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}

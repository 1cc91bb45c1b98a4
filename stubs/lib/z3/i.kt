// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl (minified z3.i): b = release, handing on to a real Semaphore.
package z3

import kotlinx.coroutines.sync.Semaphore

class i(permits: Int) {
    private val semaphore = Semaphore(permits)

    fun b() = semaphore.release()
}

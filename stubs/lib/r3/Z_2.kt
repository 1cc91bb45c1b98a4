// Stand-in for a kotlinx.coroutines cancellable (minified r3.Z_2, the receiver of a bound `(Throwable?) -> Unit` reference): k = cancel(cause), handed on to the real Job.
package r3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class Z_2(@JvmField val job: Job) {
    /** Cancels the job; a cause that is not a CancellationException is wrapped in one. */
    fun k(cause: Throwable?) {
        job.cancel(cause as? CancellationException ?: cause?.let { CancellationException(it.message).apply { initCause(it) } })
    }
}

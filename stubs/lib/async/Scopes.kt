// Stand-in for kotlinx.coroutines.CoroutineScopeKt: cancel hands on to CoroutineScope.cancel.
package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

object Scopes {
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}

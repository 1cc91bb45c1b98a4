// Stand-in for a library initializer that is handed the app context.
package setup

import android.content.Context

object ContextFactory {
    fun create(context: Context) = context
}

// Stand-in for the R8-merged class I3.l_2 (v = okhttp3.MediaType.get / toMediaType; b = compose LazyColumn; p = datastore PreferencesKt.edit).
package I3

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.MediaType.Companion.toMediaType

object l_2 {
    /** DataStore<Preferences>.edit(transform) called with its continuation: the value, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(
        store: androidx.datastore.core.DataStore<Preferences>,
        transform: Function2<*, *, *>,
        continuation: Continuation<*>,
    ): Any? {
        val edit: suspend () -> Preferences = { store.edit(transform as suspend (MutablePreferences) -> Unit) }
        return edit.startCoroutineUninterceptedOrReturn(continuation as Continuation<Preferences>)
    }

    /** Parses a media type; throws IllegalArgumentException if text is not one. */
    @JvmStatic
    fun v(text: String): A3.A_2 = A3.A_2(text.toMediaType())

    /** b = LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: androidx.compose.ui.Modifier?,
        state: Any?,
        contentPadding: A.b0_2?,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: Any?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        content: (Any?) -> Any?,
        composer: S.m_2,
        changed: Int,
    ) {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier ?: androidx.compose.ui.Modifier,
            verticalArrangement ?: androidx.compose.foundation.layout.Arrangement.Top,
        ) { content.invoke(this) }
    }
}

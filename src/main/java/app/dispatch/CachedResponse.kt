package app.dispatch

import app.network.api.DiaryApi
import com.dravalix.android.core.network.dto.ApiResponse
import com.dravalix.android.core.network.dto.DiaryData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A server reply kept for reuse: the diary [id] it answers for, and the reply once fetched.
 */
class CachedResponse(
    @JvmField val id: String,
) {
    @Volatile
    var response: ApiResponse<DiaryData>? = null
}

/**
 * Fetches [cached]'s diary again (GET diaries/{id}) and keeps the reply in it; called with an explicit
 * [continuation], as compiled suspend code calls it: returns the reply, or COROUTINE_SUSPENDED and resumes it later.
 */
fun DiaryApi.fetch(cached: CachedResponse, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { getDiary(cached.id).also { cached.response = it } }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

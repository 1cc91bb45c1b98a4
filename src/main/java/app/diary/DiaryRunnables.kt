/*
 * Runs one of several no-argument actions chosen by id, using argument and target as its inputs.
 * Id 0 marks a DiaryViewModel as loading and then passes a LoadDiaryContinuation to r3.w_2.p. Ids
 * 1 and 2 forward a diary id or a string. Any other id loops over H3.r_2 reads and then reports
 * the outcome to an H3.n_2.
 */
package app.diary

import androidx.lifecycle.viewModelScope
import com.dravalix.android.core.network.dto.DiaryData
import java.io.IOException

class DiaryRunnables(
    @JvmField val id: Int,
    @JvmField val argument: Any?,
    @JvmField val target: Any?,
    marker: Boolean
) : () -> Any? {

    /**
     * Takes target first and reorders it into the primary constructor, with marker false.
     */
    constructor(target: Any?, id: Int, argument: Any?) : this(id, argument, target, false)

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val diaryId = (argument as DiaryData).id
                val viewModel = target as DiaryViewModel
                var stateFlow: kotlinx.coroutines.flow.MutableStateFlow<DiaryUiState>
                var value: DiaryUiState
                // Retries compareAndSet until no concurrent update intervenes, so loading is true
                // and error null before r3.w_2.p runs.
                do {
                    stateFlow = viewModel.uiState
                    value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(loading = true, error = null)))
                r3.w_2.p(viewModel.viewModelScope, null, LoadDiaryContinuation(viewModel, diaryId), 3)
                return Unit
            }
            1 -> {
                val diaryId = (argument as DiaryData).id
                (target as S.c0_2<String>).value = diaryId
                return Unit
            }
            2 -> {
                (target as (Any?) -> Any?).invoke(argument as String)
                return Unit
            }
            else -> {
                // reads frames until the stream ends, then closes the connection
                val connection = argument as H3.n_2
                val reader = target as H3.r_2
                try {
                    // The first read with true must succeed; later reads with false repeat until
                    // one returns false.
                    if (!reader.a(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.a(false, this)) {
                    }
                } catch (e: IOException) {
                    // An IOException is reported with codes 2, 2 and swallowed, while any other
                    // Throwable is reported with 3, 3 and rethrown; B3.c_2.d(reader) runs on every
                    // path.
                    connection.a(2, 2, e)
                    B3.c_2.d(reader)
                    return Unit
                } catch (e: Throwable) {
                    connection.a(3, 3, null)
                    B3.c_2.d(reader)
                    throw e
                }
                connection.a(1, 9, null)
                B3.c_2.d(reader)
                return Unit
            }
        }
    }
}

package app.diary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** 日记列表的内容：每篇日记一张卡片 */
class DiaryListBuilder(
    private val uiState: S.c0_2<DiaryUiState>,
    private val viewModel: DiaryViewModel,
    private val dialogState: S.c0_2<Any?>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val diaries = uiState.value.diaries
        (scope as LazyListScope).items(diaries.size) { index ->
            DiaryListContent(diaries, viewModel, dialogState).b(this, index, currentComposer, 0)
        }
        return Unit
    }
}

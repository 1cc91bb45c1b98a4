/*
 * Saves the diary being edited: does nothing when no diary is in edit, sets an error for a blank
 * title, otherwise submits it with the current editor images in a coroutine.
 */
package app.diary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * content: 保存日记 — 校验标题，标记保存中后在 viewModelScope 中提交
 */
fun saveDiary(
    viewModel: DiaryViewModel,
    title: String,
    content: String
) {
    val current = viewModel._uiState.value
    val diary = current.editing ?: return
    if (title.isBlank()) {
        viewModel._uiState.update { it.copy(error = "标题不能为空") }
        return
    }

    val images = viewModel._uiState.value.editorImages
    // Also clears any earlier error, such as the blank-title message.
    viewModel._uiState.update { it.copy(saving = true, error = null) }
    viewModel.viewModelScope.launch {
        viewModel.submitDiary(diary, title, content, images)
    }
}

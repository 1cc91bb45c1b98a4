package app.diary

import com.dravalix.android.core.network.dto.DiaryData

data class DiaryUiState(
    val loading: Boolean,
    val error: String?,
    val diaries: List<DiaryData>,
    val editing: DiaryData?,
    val editorImages: List<String>,
    val uploadingImage: Boolean,
    val saving: Boolean,
    val saveDone: Boolean,
)

/*
 * Holds the diary UI's state as one immutable value: the loading flag, error text, the diary list,
 * the diary being edited with its images, and the upload, save and done flags.
 */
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
) {
    /**
     * Bits run from 1 for loading to 128 for saveDone, so mask 254 keeps every field but loading,
     * which takes the passed value.
     */
    companion object {
        /** copy$default as the Java callers call it: a field whose bit is set in [mask] keeps its current value. */
        @JvmStatic
        fun copy(
            state: DiaryUiState, loading: Boolean, error: String?, diaries: List<DiaryData>?, editing: DiaryData?,
            editorImages: List<String>?, uploadingImage: Boolean, saving: Boolean, saveDone: Boolean, mask: Int,
        ) = DiaryUiState(
            if (mask and 1 != 0) state.loading else loading,
            if (mask and 2 != 0) state.error else error,
            if (mask and 4 != 0) state.diaries else diaries!!,
            if (mask and 8 != 0) state.editing else editing,
            if (mask and 16 != 0) state.editorImages else editorImages!!,
            if (mask and 32 != 0) state.uploadingImage else uploadingImage,
            if (mask and 64 != 0) state.saving else saving,
            if (mask and 128 != 0) state.saveDone else saveDone,
        )
    }
}

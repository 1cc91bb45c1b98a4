package app.diary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.network.api.DiaryApi
import app.network.runSuspendCatching
import com.dravalix.android.core.network.dto.DiaryData
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 日记列表与编辑器：加载、打开、保存、删除日记，上传和移除照片 */
class DiaryViewModel(val diaryApi: DiaryApi) : ViewModel() {
    @JvmField val _uiState = MutableStateFlow(DiaryUiState(false, null, emptyList(), null, emptyList(), false, false, false))
    @JvmField val state: MutableStateFlow<DiaryUiState> = _uiState
    @JvmField val uiState: MutableStateFlow<DiaryUiState> = _uiState

    init {
        loadDiaries()
    }

    /** 重新加载日记列表（服务端按最新在前返回） */
    fun loadDiaries() {
        _uiState.update { it.copy(loading = true, error = null) }
        viewModelScope.launch { RefreshDiariesContinuation(this@DiaryViewModel)(this) }
    }

    /** 保存编辑器里的日记：id 为空时新建，否则更新；成功后关闭编辑器并刷新列表 */
    suspend fun submitDiary(diary: DiaryData, title: String, content: String, images: List<String>) {
        val result = if (diary.id.isEmpty()) {
            runSuspendCatching(CreateDiaryContinuation(this, title, content, images))
        } else {
            runSuspendCatching(UpdateDiaryContinuation(this, diary, title, content, images))
        }
        when (result) {
            is ApiResult.Success -> {
                _uiState.update { it.copy(saving = false, saveDone = true, editing = null, editorImages = emptyList()) }
                loadDiaries()
            }
            is ApiResult.Error -> _uiState.update { it.copy(saving = false, error = result.message) }
        }
    }

    /** 上传一张照片，成功后加入编辑器的照片 */
    fun uploadImage(file: File) {
        _uiState.update { it.copy(error = null, uploadingImage = true) }
        viewModelScope.launch { DiaryFileCoroutine(this@DiaryViewModel, file)(this) }
    }

    /** 从编辑器移除一张照片（保存时才生效） */
    fun removeImage(url: String) {
        _uiState.update { it.copy(editorImages = it.editorImages - url) }
    }
}

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.diary.DiaryStateAction
import app.diary.DiaryViewModel

/** 日记列表页（路由 diary_list） */
@Composable
fun DiaryListScreen(onBack: () -> Unit) {
    val viewModel: DiaryViewModel = hiltViewModel()
    DiaryStateAction({ onBack() }, viewModel, 0, 0).invoke(currentComposer, 0)
}

package screens

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextField
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.MiscAction
import app.auth.RegisterActionHandler
import app.diary.DiaryIconComposables
import app.diary.DiaryImageItem
import app.diary.DiaryEditorContent
import app.diary.DiaryScreenContent
import app.diary.DiarySingletons
import app.diary.DiaryDialogSingletons
import app.diary.DiaryStateReset
import app.diary.DiaryFlagSetter
import app.diary.DiaryTitleText
import app.diary.DiaryUiState
import app.diary.DiaryViewModel
import app.diary.FunctionDispatcher
import app.diary.GalleryItemContent
import app.diary.GalleryPagerContent
import app.diary.NavigationButtonsContent
import app.diary.VerifyScreenLambda
import app.diary.saveDiary
import com.dravalix.android.core.network.dto.DiaryData
import java.io.File
import vector.ImageVector

/** 日记页的组合函数 */
object ScreenComposables {
    /** 日记列表页：顶栏、日记列表、新建按钮与删除确认；正在编辑时显示编辑器 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showSettingsPanel(onBack: () -> Any?, viewModel: DiaryViewModel, composer: app.support.Composer, changed: Int) {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val deleting = remember { mutableStateOf<Any?>(null) }
        val editing = uiState.value.editing
        if (editing != null) {
            diaryEditor(viewModel, uiState, editing)
            return
        }
        Column(Modifier.fillMaxSize()) {
            DiaryIconComposables(onBack, 2).invoke(currentComposer, 0)
            Box(Modifier.weight(1f)) { DiaryScreenContent(uiState, viewModel, deleting).invoke(A.b0_2(), currentComposer, 0) }
            material.ClickableButtonKt.TextButton(
                DiaryStateReset(viewModel, 1), null, false, null, DiarySingletons.newDiaryComposable, currentComposer, 0,
            )
        }
        val id = deleting.value as String?
        if (id != null) {
            AlertDialog(
                onDismissRequest = { deleting.value = null },
                confirmButton = { VerifyScreenLambda(viewModel, id, deleting as S.c0_2<Any>, 0).invoke(currentComposer, 0) },
                dismissButton = {
                    material.ClickableButtonKt.TextButton(
                        DiaryFlagSetter(deleting, 0), null, false, null, DiarySingletons.deleteCancelIconComposable, currentComposer, 0,
                    )
                },
                title = { DiarySingletons.deleteDiaryComposable.invoke(currentComposer, 0) },
                text = { DiarySingletons.deleteWarningComposable.invoke(currentComposer, 0) },
            )
        }
    }

    /** 编辑器：顶栏、日期、标题与内容输入框，再由 [contentSlot] 放照片和保存按钮 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showDiaryEditorContent(
        title: String, content: String, images: List<*>, isEditable: Boolean, isLoading: Boolean, date: String,
        onTitleChange: (Any?) -> Any?, onContentChange: (Any?) -> Any?, contentSlot: (Any?, Any?) -> Any?,
        onBack: () -> Any?, composer: app.support.Composer, changed: Int,
    ) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            material.AppBarKt.TopAppBar(
                composables.ComposableLambda(0, DiaryTitleText(date, 0), false), null,
                composables.ComposableLambda(0, DiaryIconComposables(onBack, 0), false), null, 0f, null, null, currentComposer, 0, 0,
            )
            Column(Modifier.padding(16.dp)) {
                if (date.isNotEmpty()) DiaryTitleText(date.take(16).replace("T", " "), 1).invoke(currentComposer, 0)
                TextField(
                    value = title, onValueChange = { if (isEditable) onTitleChange.invoke(it) }, modifier = Modifier.fillMaxWidth(),
                    label = { DiarySingletons.titleLabelComposable.invoke(currentComposer, 0) },
                )
                TextField(
                    value = content, onValueChange = { if (isEditable) onContentChange.invoke(it) }, modifier = Modifier.fillMaxWidth(),
                    label = { DiarySingletons.contentLabelComposable.invoke(currentComposer, 0) },
                )
                Spacer(Modifier.height(12.dp))
                contentSlot.invoke(currentComposer, 0)
            }
        }
    }

    /** 返回箭头图标，首次使用时构建 */
    @JvmStatic
    fun backIcon(): ImageVector {
        IconCache.backIcon?.let { return it }
        val path = app.support.PathBuilder(2)
        path.moveTo(20f, 11f)
        path.horizontalLineTo(7.83f)
        path.lineToRelative(5.59f, -5.59f)
        path.lineToRelative(-1.42f, -1.41f)
        path.lineToRelative(-8f, 8f)
        path.lineToRelative(8f, 8f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineToRelative(-5.58f, -5.59f)
        path.horizontalLineTo(20f)
        path.verticalLineToRelative(-2f)
        path.close()
        val builder = vector.ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, true, 96)
        vector.ImageVectorBuilder.addPath(builder, path.nodes, graphics.SolidColor(graphics.Colors.Black))
        return builder.build().also { IconCache.backIcon = it }
    }

    /** 编辑中的日记：标题、内容、照片（添加、移除、大图浏览）与保存 */
    private fun diaryEditor(viewModel: DiaryViewModel, uiState: S.c0_2<DiaryUiState>, editing: DiaryData) {
        val title = remember { mutableStateOf(editing.title) }
        val content = remember { mutableStateOf(editing.content) }
        val galleryIndex = remember { mutableStateOf<Int?>(null) }
        val choosingSource = remember { mutableStateOf<Any?>(false) }
        val capturing = remember { mutableStateOf<Any?>(false) }
        val photoFile = remember { mutableStateOf<Any?>(null) }
        val context = LocalContext.current
        val images = uiState.value.editorImages
        @Suppress("UNCHECKED_CAST")
        val upload = FunctionDispatcher(1, viewModel, DiaryViewModel::class.java, "uploadImage", "uploadImage(Ljava/io/File;)V", 0, 0)
        @Suppress("UNCHECKED_CAST")
        val remove = FunctionDispatcher(1, viewModel, DiaryViewModel::class.java, "removeImage", "removeImage(Ljava/lang/String;)V", 0, 1)
            as (String) -> Unit
        val picker = rememberLauncher(context, ActivityResultContracts.PickVisualMedia()) { uri ->
            (uri as Uri?)?.let { copyToCache(context, it) }?.let { upload(it) }
        }
        val camera = rememberLauncher(context, ActivityResultContracts.TakePicture()) { saved ->
            val file = photoFile.value as File?
            if (saved == true && file != null) upload(file)
        }
        val imageCapture = remember { ImageCapture.Builder().build() }

        val index = galleryIndex.value
        if (index != null) {
            GalleryPagerContent(index, images, { galleryIndex.value = null }).invoke(currentComposer, 0)
            return
        }
        val slot = object : (Any?, Any?) -> Any? {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                Row {
                    images.indices.forEach { i ->
                        DiaryImageItem(images, Color(0xFFEEEEEE), images, remove, galleryIndex as S.c0_2<Int?>, Color(0xFF6750A4))
                            .invoke(PhotoItemScope, i)
                    }
                    GalleryItemContent(
                        l0.P_2.d(0xFFEEEEEEL), l0.P_2.d(0xFF6750A4L), uiState.value.uploadingImage || capturing.value == true,
                        { DiaryFlagSetter(choosingSource, 2).invoke() },
                    ).invoke(PhotoItemScope, currentComposer, 0)
                }
                Spacer(Modifier.height(16.dp))
                v0.c_2.b(uiState.value.error, null, currentComposer, 0)
                v0.c_2.d(
                    "保存", { saveDiary(viewModel, title.value, content.value) }, null, uiState.value.saving, false,
                    currentComposer, 6, 20,
                )
                return Unit
            }
        }
        DiaryEditorContent(
            title.value, content.value, images, true, uiState.value.saving, editing.updatedAt ?: "",
            { title.value = it as String }, { content.value = it as String }, slot, DiaryStateReset(viewModel, 0), 0,
        ).invoke(currentComposer, 0)

        if (choosingSource.value == true) {
            val close = DiaryFlagSetter(choosingSource, 1)
            AlertDialog(
                onDismissRequest = { close.invoke() },
                confirmButton = {
                    NavigationButtonsContent(
                        MiscAction(context, imageCapture, capturing, { file -> close.invoke(); upload(file) }),
                        MiscAction({ close.invoke() } as Function<*>, context, camera.registration, photoFile, 2),
                        true,
                        RegisterActionHandler({ close.invoke() }, 3, picker.launcher),
                    ).invoke(currentComposer, 0)
                },
                dismissButton = { DiaryIconComposables(close, 3).invoke(currentComposer, 0) },
                title = { DiaryDialogSingletons.dialogButtonComposable.invoke(currentComposer, 0) },
            )
        }
    }

    private object PhotoItemScope : B.d_2

    /** 在活动的结果登记处登记一个启动器，离开组合时注销 */
    @Suppress("UNCHECKED_CAST")
    private fun <I, O> rememberLauncher(context: Context, contract: ActivityResultContract<I, O>, onResult: (Any?) -> Unit): ResultLauncher =
        remember { ResultLauncher(context as ComponentActivity, contract as ActivityResultContract<Any?, Any?>, onResult) }

    private class ResultLauncher(
        activity: ComponentActivity,
        contract: ActivityResultContract<Any?, Any?>,
        onResult: (Any?) -> Unit,
    ) : RememberObserver {
        val registration: ActivityResultLauncher<Any?> =
            activity.activityResultRegistry.register("diary_${contract.javaClass.simpleName}", contract) { onResult(it) }
        val launcher = c.f_2(registration)

        override fun onRemembered() {}

        override fun onForgotten() = registration.unregister()
    }

    /** 把选中的图片复制到缓存目录，便于压缩上传 */
    private fun copyToCache(context: Context, uri: Uri): File? = runCatching {
        val file = File(context.cacheDir, "diary_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.getOrNull()
}

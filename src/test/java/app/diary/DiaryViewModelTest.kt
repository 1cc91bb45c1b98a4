package app.diary

import android.graphics.Bitmap
import com.dravalix.android.TestEnv
import com.dravalix.android.core.network.dto.DiaryCreateRequest
import com.dravalix.android.core.network.dto.DiaryData
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diary rules the list and editor rest on, through the view model the DI creates, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiaryViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    private lateinit var email: String

    @Before
    fun setUp() {
        TestEnv.reset()
        email = TestEnv.login()
    }

    private fun viewModel() = TestEnv.component.create(DiaryViewModel::class.java, androidx.lifecycle.viewmodel.MutableCreationExtras())

    private fun createOnServer(title: String) = runBlocking {
        TestEnv.component.diaryApi.createDiary(DiaryCreateRequest(title, "", emptyList())).data!!
    }

    @Test
    fun uploadedPhotosAreSavedWithANewDiaryAndTheListReloads() {
        val vm = viewModel()
        TestEnv.waitUntil { !vm.uiState.value.loading }
        val png = File(TestEnv.app.cacheDir, "photo.png")
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        vm.state.value = vm.state.value.copy(editing = DiaryData(""))
        vm.uploadImage(png)
        TestEnv.waitUntil { vm.uiState.value.editorImages.size == 1 && !vm.uiState.value.uploadingImage }
        val url = vm.uiState.value.editorImages.single()

        saveDiary(vm, "今晚的日记", "早点睡")
        TestEnv.waitUntil { vm.uiState.value.saveDone && vm.uiState.value.diaries.isNotEmpty() }
        val saved = TestEnv.server.diariesOf(email).single()
        assertEquals("今晚的日记", saved.title)
        assertEquals(listOf(url), saved.images)
        assertNull(vm._uiState.value.editing)
    }

    @Test
    fun editingSavesBackAndABlankTitleIsRefused() {
        val diary = createOnServer("旧标题")
        val vm = viewModel()
        TestEnv.waitUntil { vm.uiState.value.diaries.size == 1 }
        vm.state.value = vm.state.value.copy(editing = vm.state.value.diaries.single(), editorImages = listOf("a.png"))
        vm.removeImage("a.png")

        saveDiary(vm, "  ", "内容")
        assertEquals("标题不能为空", vm.uiState.value.error)
        assertEquals("旧标题", TestEnv.server.diariesOf(email).single().title)

        saveDiary(vm, "新标题", "内容")
        TestEnv.waitUntil { vm.uiState.value.diaries.singleOrNull()?.title == "新标题" }
        assertEquals(diary.id, TestEnv.server.diariesOf(email).single().id)
        assertTrue(TestEnv.server.diariesOf(email).single().images.isEmpty())
    }

    @Test
    fun deletingOnTheServerReloadsTheList() {
        val first = createOnServer("第一篇")
        createOnServer("第二篇")
        val vm = viewModel()
        TestEnv.waitUntil { vm.uiState.value.diaries.size == 2 }
        assertEquals("第二篇", vm.uiState.value.diaries.first().title)

        runBlocking { SendCodeContinuation(vm, first.id)(this) }
        TestEnv.waitUntil { vm.uiState.value.diaries.size == 1 }
        assertEquals(listOf("第二篇"), TestEnv.server.diariesOf(email).map { it.title })
    }
}

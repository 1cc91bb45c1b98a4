package app.navigation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.diary.ImageHelper
import app.network.ApiResult
import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.clickDescribed
import com.dravalix.android.TestEnv.texts
import com.dravalix.android.TestEnv.type
import com.dravalix.android.core.network.dto.DiaryCreateRequest
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The diary pages composed in MainActivity as NavHostGraph calls DiaryListScreen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiaryListScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    private lateinit var email: String
    private val api get() = TestEnv.component.diaryApi

    @Before
    fun setUp() {
        TestEnv.reset()
        email = TestEnv.login()
    }

    private fun show(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        c.c_2.a(activity) { DiaryListScreen(onBack = {}) }
        TestEnv.waitUntil { "我的日记" in texts(activity) }
        return activity
    }

    private fun png(name: String): File = File(TestEnv.app.cacheDir, name).also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it.outputStream())
    }

    private fun uploaded(name: String): String = runBlocking { (ImageHelper.uploadImage(api, png(name)) as ApiResult.Success).value }

    private fun createOnServer(title: String, content: String = "", images: List<String> = emptyList()) =
        runBlocking { api.createDiary(DiaryCreateRequest(title, content, images)).data!! }

    private fun diaries() = TestEnv.server.diariesOf(email)

    @Test
    fun listShowsDiariesNewestFirstTheEmptyNoticeAndTheServerError() {
        val empty = show()
        TestEnv.waitUntil { "还没有日记，点右下角开始写第一篇" in texts(empty) }

        createOnServer("第一篇")
        val second = createOnServer("第二篇")
        val list = show()
        TestEnv.waitUntil { "第一篇" in texts(list) }
        val shown = texts(list)
        assertTrue(shown.indexOf("第二篇") < shown.indexOf("第一篇"))
        assertTrue(second.updatedAt!!.take(16).replace("T", " ") in shown)

        TestEnv.component.tokenStore.clearTokens()
        val failed = show()
        TestEnv.waitUntil { "未登录" in texts(failed) }
    }

    @Test
    fun openingACardShowsItsTitleTextAndPhotos() {
        createOnServer("周五", "看了星星", listOf(uploaded("a.png")))
        val screen = show()
        TestEnv.waitUntil { "周五" in texts(screen) }

        click(screen, "周五")
        TestEnv.waitUntil { "编辑日记" in texts(screen) && TestEnv.described(screen, "日记照片").isNotEmpty() }
        assertTrue("周五" in texts(screen) && "看了星星" in texts(screen))
    }

    @Test
    fun writingANewDiaryThenEditingItSavesOnTheServer() {
        val screen = show()
        click(screen, "新建日记")
        TestEnv.waitUntil { "新日记" in texts(screen) }
        click(screen, "保存")
        assertTrue("标题不能为空" in texts(screen))

        type(screen, "标题", "今晚")
        type(screen, "内容", "早点睡")
        click(screen, "保存")
        TestEnv.waitUntil { "我的日记" in texts(screen) && "今晚" in texts(screen) }
        val created = diaries().single()
        assertEquals("早点睡", created.content)

        click(screen, "今晚")
        TestEnv.waitUntil { "编辑日记" in texts(screen) }
        type(screen, "标题", "今晚改了")
        click(screen, "保存")
        TestEnv.waitUntil { "今晚改了" in texts(screen) && "我的日记" in texts(screen) }
        assertEquals(created.id, diaries().single().id)
        assertEquals("今晚改了", diaries().single().title)
    }

    @Test
    fun deletingAsksToConfirmAndCancellingKeepsTheDiary() {
        createOnServer("要删的")
        val screen = show()
        TestEnv.waitUntil { "要删的" in texts(screen) }

        click(screen, "删除")
        TestEnv.waitUntil { "删除日记" in texts(screen) }
        click(screen, "取消")
        assertFalse("删除日记" in texts(screen))
        assertEquals(1, diaries().size)

        click(screen, "删除")
        TestEnv.waitUntil { "删除后无法恢复，确定删除吗？" in texts(screen) }
        click(screen, "删除")
        TestEnv.waitUntil { diaries().isEmpty() && "还没有日记，点右下角开始写第一篇" in texts(screen) }
    }

    @Test
    fun photosFromThePickerAndTheCameraUploadAndOneIsRemovedBeforeSaving() {
        val screen = show()
        click(screen, "新建日记")
        type(screen, "标题", "有照片")

        clickDescribed(screen, "添加照片")
        click(screen, "从相册选择")
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png("picked.png"))))
        TestEnv.waitUntil { TestEnv.described(screen, "日记照片").size == 1 }

        clickDescribed(screen, "添加照片")
        click(screen, "系统相机拍照")
        val shot = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.PNG, 100, File(TestEnv.app.cacheDir, output.lastPathSegment!!).outputStream())
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null)
        TestEnv.waitUntil { TestEnv.described(screen, "日记照片").size == 2 }

        clickDescribed(screen, "删除", 0)
        TestEnv.waitUntil { TestEnv.described(screen, "日记照片").size == 1 }
        click(screen, "保存")
        TestEnv.waitUntil { diaries().size == 1 }
        assertEquals(1, diaries().single().images.size)
    }

    @Test
    fun aPhotoPickedWhileTheActivityIsRecreatedStillArrives() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.c_2.a(controller.get()) { DiaryListScreen(onBack = {}) }
        click(controller.get(), "新建日记")
        clickDescribed(controller.get(), "添加照片")
        click(controller.get(), "从相册选择")
        val pick = shadowOf(controller.get()).nextStartedActivityForResult

        val screen = controller.recreate().get()
        c.c_2.a(screen) { DiaryListScreen(onBack = {}) }
        TestEnv.waitUntil { "新日记" in texts(screen) }
        screen.activityResultRegistry.dispatchResult(pick.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png("late.png"))))
        TestEnv.waitUntil { TestEnv.described(screen, "日记照片").size == 1 }
    }

    @Test
    fun tappingAPhotoOpensTheGalleryAtItAndClosing() {
        createOnServer("两张", images = listOf(uploaded("p1.png"), uploaded("p2.png")))
        val screen = show()
        TestEnv.waitUntil { "两张" in texts(screen) }
        click(screen, "两张")
        TestEnv.waitUntil { TestEnv.described(screen, "日记照片").size == 2 }

        clickDescribed(screen, "日记照片", 1)
        TestEnv.waitUntil { "2 / 2" in texts(screen) }
        clickDescribed(screen, "关闭")
        TestEnv.waitUntil { "编辑日记" in texts(screen) }
    }
}

package app.emailsettings

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.network.api.SettingsApi
import com.dravalix.android.TestEnv
import com.dravalix.android.lockcore.AlarmReceiver
import com.dravalix.android.lockcore.LockSchedulerService
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import schedule.SchedulePeriod

/** The settings rules the page rests on, through the view model the DI creates, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    private val component get() = TestEnv.component
    private lateinit var email: String

    @After
    fun tearDown() = TestEnv.settle()

    @Before
    fun setUp() {
        TestEnv.reset()
        email = TestEnv.login()
    }

    private fun loaded(vm: SettingsViewModel = component.create(SettingsViewModel::class.java, MutableCreationExtras())) =
        vm.also { TestEnv.waitUntil { it.uiState.value.settings?.trustedEmail != null && !it.uiState.value.loading } }

    /** The code the server mailed to the trusted e-mail for [purpose]. */
    private fun mailedCode(purpose: String): String {
        TestEnv.waitUntil { TestEnv.server.lastMail("guardian@example.com")?.purpose == purpose }
        return TestEnv.server.lastMail("guardian@example.com")!!.code
    }

    @Test
    fun turningProtectionOffTakesEffectOnlyWithTheMailedCode() {
        val vm = loaded()
        vm.sendCode("disable_protection")
        TestEnv.waitUntil { vm.uiState.value.codeSentTo != null }
        val code = mailedCode("disable_protection")

        SettingsCallback(1, vm).invoke(if (code == "000000") "111111" else "000000")
        TestEnv.waitUntil { !vm.uiState.value.loading }
        assertEquals("验证码错误", vm.uiState.value.error)
        assertTrue(TestEnv.server.settingsOf(email)!!.enabled)

        SettingsCallback(1, vm).invoke(code)
        TestEnv.waitUntil { vm.uiState.value.saveSuccess }
        assertFalse(TestEnv.server.settingsOf(email)!!.enabled)
        assertFalse(vm.uiState.value.settings!!.enabled)
        assertFalse(runBlocking { component.settingsRepository.cache.first().enabled })
    }

    @Test
    fun withTheServerDownThePageShowsTheCachedSettingsAndTheOfflineNotice() {
        loaded()
        val deadApi = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create())
            .build().create(SettingsApi::class.java)
        val vm = SettingsViewModel(
            component.svApi, component.entitlementManager, component.settingsRepository,
            SettingsRepository(deadApi, component.settingsRepository), component.passwordApi, component.apiClient,
            app.update.ApkDownloader(TestEnv.app),
        )
        TestEnv.waitUntil { vm.uiState.value.offline && vm.uiState.value.settings != null }
        assertEquals("guardian@example.com", vm.uiState.value.settings!!.trustedEmail)
        assertEquals(TestEnv.server.settingsOf(email)!!.lockStartTime, vm.uiState.value.settings!!.lockStartTime)
    }

    @Test
    fun changingTheTrustedEmailWithTheCodeSavesItOnTheServer() {
        val vm = loaded()
        vm.sendCode("change_email")
        val code = mailedCode("change_email")
        UiEventHandler(vm, 0).invoke("new-guardian@example.com", code)
        TestEnv.waitUntil { vm.uiState.value.emailChangeSuccess }
        assertEquals("new-guardian@example.com", TestEnv.server.settingsOf(email)!!.trustedEmail)
        assertEquals("new-guardian@example.com", vm.uiState.value.settings!!.trustedEmail)
    }

    @Test
    fun choosingTheLockTimesSavesThemAndTheSchedulerFollows() {
        val vm = loaded()
        val service = Robolectric.buildService(LockSchedulerService::class.java, Intent()).create().startCommand(0, 1)
        val start = TestEnv.clock(90)
        val end = TestEnv.clock(300)
        while (shadowOf(TestEnv.app).nextStartedService != null) Unit

        vm.selectRange(start, end)
        TestEnv.waitUntil { !vm.uiState.value.saving && vm.uiState.value.settings?.lockStartTime == start }
        assertEquals(start, TestEnv.server.settingsOf(email)!!.lockStartTime)
        assertEquals(end, TestEnv.server.settingsOf(email)!!.lockEndTime)

        val intent = shadowOf(TestEnv.app).nextStartedService
        assertNotNull(intent)
        service.withIntent(intent).startCommand(0, 2)
        val lockAlarm = PendingIntent.getBroadcast(
            TestEnv.app, 100, Intent(TestEnv.app, AlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val alarms = shadowOf(TestEnv.app.getSystemService(AlarmManager::class.java))
        val expected = SchedulePeriod.nextPeriodStartAt(System.currentTimeMillis(), start, end)
        TestEnv.waitUntil { alarms.scheduledAlarms.any { it.operation == lockAlarm && abs(it.triggerAtTime - expected) < 61_000 } }
        service.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

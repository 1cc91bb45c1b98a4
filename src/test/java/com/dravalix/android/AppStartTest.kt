package com.dravalix.android

import android.app.NotificationManager
import com.dravalix.android.lockcore.LockSchedulerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = TestEnv.app

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun startWithoutTokenCreatesChannelsAndStartsNothing() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        assertEquals(setOf("scheduler", "alerts", "update"), channels.toSet())
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun startWithTokenStartsSchedulerAndTracksAppActive() {
        val email = TestEnv.login()
        app.onCreate()
        assertEquals(LockSchedulerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        TestEnv.waitUntil {
            TestEnv.server.events().any { it.name == "app.active" && it.account == email }
        }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(LockSchedulerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}

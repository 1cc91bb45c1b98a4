package app.lockscreen.setup

import android.app.AlarmManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.PowerManager
import android.provider.Settings
import app.lock.storage.OnboardingRepository
import app.lock.storage.onboardingDataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.dravalix.android.TestEnv
import com.dravalix.android.lockcore.UninstallProtectionAdminReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** Robolectric's shadows granting or refusing each permission the set-up steps check. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object Grants {
    fun set(
        notifications: Boolean = false, accessibility: Boolean = false, exactAlarm: Boolean = false,
        battery: Boolean = false, autoStart: Boolean = false, deviceAdmin: Boolean = false,
    ) {
        notifications(notifications)
        accessibility(accessibility)
        exactAlarm(exactAlarm)
        battery(battery)
        deviceAdmin(deviceAdmin)
        onboardingEdit { it[OnboardingRepository.autostartConfirmedKey] = autoStart }
    }

    /**
     * Lets the wizard's own DataStore edits finish: they run their transform on the main looper, which Robolectric
     * empties between tests, and an edit left there would stall the store for the tests after.
     */
    fun settle() = TestEnv.settle()

    /** An edit on an IO thread while the main looper keeps running. */
    private fun onboardingEdit(transform: (MutablePreferences) -> Unit) {
        val written = GlobalScope.async(Dispatchers.IO) { TestEnv.app.onboardingDataStore.edit { transform(it) } }
        TestEnv.waitUntil { written.isCompleted }
    }

    fun notifications(granted: Boolean) {
        val app = shadowOf(TestEnv.app)
        if (granted) app.grantPermissions("android.permission.POST_NOTIFICATIONS") else app.denyPermissions("android.permission.POST_NOTIFICATIONS")
    }

    fun accessibility(enabled: Boolean) {
        val service = TestEnv.app.packageName + "/" + PermissionChecker.ACCESSIBILITY_SERVICE_CLASS
        Settings.Secure.putString(TestEnv.app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, if (enabled) service else "")
    }

    fun exactAlarm(allowed: Boolean) = ShadowAlarmManager.setCanScheduleExactAlarms(allowed)

    fun battery(ignored: Boolean) =
        shadowOf(TestEnv.app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(TestEnv.app.packageName, ignored)

    fun deviceAdmin(active: Boolean) {
        val admin = ComponentName(TestEnv.app, UninstallProtectionAdminReceiver::class.java)
        val dpm = shadowOf(TestEnv.app.getSystemService(DevicePolicyManager::class.java))
        if (active) dpm.setActiveAdmin(admin) else TestEnv.app.getSystemService(DevicePolicyManager::class.java)!!.removeActiveAdmin(admin)
    }
}

package app.lock

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.AlarmClock

/**
 * Finds clock apps that handle ACTION_SHOW_ALARMS.
 */
object ClockAppFinder {

    val CLOCK_PACKAGES = setOf(
        "com.android.deskclock",
        "com.google.android.deskclock",
        "com.sec.android.app.clockpackage",
        "com.coloros.alarmclock",
        "com.oplus.alarmclock",
        "com.oneplus.deskclock",
        "com.android.BBKClock",
        "com.huawei.deskclock",
        "com.hihonor.deskclock",
        "com.android.alarmclock"
    )

    /** Activities handling `ACTION_SHOW_ALARMS` that belong to a known clock package or a system app. */
    fun queryClockActivities(pm: PackageManager): List<ActivityInfo> {
        val intent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
        return pm.queryIntentActivities(intent, 0)
            .mapNotNull { it.activityInfo }
            .filter {
                CLOCK_PACKAGES.contains(it.packageName) ||
                    (it.applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
                        ?.let { flags -> flags != 0 } == true)
            }
    }

    /**
     * Builds an intent for the clock app's alarm view, preferring known clock
     * packages; falls back to a known clock app's launch intent.
     */
    fun findClockIntent(pm: PackageManager): Intent? {
        val activities = queryClockActivities(pm)
        val best = activities.firstOrNull { CLOCK_PACKAGES.contains(it.packageName) }
            ?: activities.firstOrNull()
        if (best != null) {
            val intent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
            intent.setClassName(best.packageName, best.name)
            return intent
        }
        return findLaunchIntent(pm)
    }

    /** Fallback: return the launch intent of a known clock app by package name. */
    fun findLaunchIntent(pm: PackageManager): Intent? {
        for (pkg in CLOCK_PACKAGES) {
            val launch = pm.getLaunchIntentForPackage(pkg)
            if (launch != null) return launch
        }
        return null
    }
}

/*
 * Builds the set of exempt package names by merging live system lookups with fixed package lists,
 * then reuses that set for a minute. Each lookup has its own try block, so a failing service only
 * drops its own entries and the later sources still run. The static lists are always added.
 */
package app.lock

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.provider.Telephony
import android.telecom.TelecomManager
import android.util.Log
import android.view.inputmethod.InputMethodManager

/**
 * Resolves the dynamic whitelist from the device's current system state.
 * Reads: default dialer, SMS (Telephony provider), alarm intent, camera intents, enabled IMEs.
 * Cached for [CACHE_TTL_MS].
 */
class WhitelistResolver(private val context: Context) {

    /**
     * Volatile makes a set built on one thread visible to others. No lock guards the pair, so
     * callers arriving after expiry may each rebuild, and the last write wins.
     */
    @Volatile private var cache: LinkedHashSet<String>? = null
    @Volatile private var cacheTime: Long = 0L

    fun resolve(): Set<String> {
        val now = System.currentTimeMillis()
        // With the cache built at t=1000, a call at t=60999 returns the cached set and a call at
        // t=61000 rebuilds it. The first call always rebuilds because cache is null.
        cache?.let { if (now - cacheTime < CACHE_TTL_MS) return it }

        // LinkedHashSet drops duplicates, such as a default dialer that also appears in
        // dialerPackages, and keeps the order in which sources were added.
        val result = LinkedHashSet<String>()

        // 1. Default dialer
        try {
            val tm = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            // A null default dialer adds nothing.
            tm.defaultDialerPackage?.let { result.add(it) }
        } catch (t: Throwable) { Log.w("DravaLix", "resolve defaultDialer failed: $t") }

        // 2. Default SMS (Telephony provider)
        try {
            // When no default SMS app is set, the null result is skipped.
            Telephony.Sms.getDefaultSmsPackage(context)?.let { result.add(it) }
        } catch (t: Throwable) { Log.w("DravaLix", "resolve defaultSms failed: $t") }

        // 3. Known system dialer / telecom packages (static fallback)
        result.addAll(dialerPackages)

        // 4. Enabled input methods
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Every enabled input method is added, not only the one currently selected.
            for (ime in imm.enabledInputMethodList) {
                result.add(ime.packageName)
            }
        } catch (t: Throwable) { Log.w("DravaLix", "resolve IMEs failed: $t") }

        // 5. Default camera
        try {
            val camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // When no activity handles the intent, the null chain adds nothing.
            context.packageManager.resolveActivity(camIntent, 0)?.activityInfo?.packageName
                ?.let { result.add(it) }
        } catch (t: Throwable) { Log.w("DravaLix", "resolve defaultCamera failed: $t") }

        // 5b. Still-camera fallback
        try {
            val camIntent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
            context.packageManager.resolveActivity(camIntent, 0)?.activityInfo?.packageName
                ?.let { result.add(it) }
        } catch (t: Throwable) { Log.w("DravaLix", "resolve stillImageCamera failed: $t") }

        // 6. Known camera apps (static)
        result.addAll(cameraPackages)

        // 7. Alarm / clock apps
        try {
            val activities = ClockAppFinder.queryClockActivities(context.packageManager)
            // Only the package name of each returned activity is kept, and repeats collapse in the
            // set.
            activities.map { it.packageName }.forEach { result.add(it) }
        } catch (t: Throwable) { Log.w("DravaLix", "resolve clock handlers failed: $t") }
        // Added even when the query above failed.
        result.addAll(ClockAppFinder.CLOCK_PACKAGES)

        // 8. Alipay and Amap
        result.addAll(paymentPackages)

        // 9. Essential system packages
        result.addAll(systemPackages)

        Log.i("DravaLix", "whitelist resolved: ${result}")
        // A set built while some lookups were failing is still cached and served for the full
        // minute.
        cache = result
        cacheTime = now
        return result
    }

    companion object {
        /**
         * One minute in milliseconds, compared against System.currentTimeMillis differences.
         */
        private const val CACHE_TTL_MS = 60_000L

        val dialerPackages = setOf(
            "com.android.incallui",
            "com.android.server.telecom",
            "com.google.android.dialer",
            "com.samsung.android.incallui",
            "com.android.phone",
        )
        val systemPackages = setOf(
            "com.android.systemui",
            "com.android.permissioncontroller",
            "com.google.android.permissioncontroller",
            "android",
        )
        val paymentPackages = setOf(
            "com.eg.android.AlipayGphone",
            "com.autonavi.minimap",
        )
        val cameraPackages = setOf(
            "com.android.camera",
            "com.android.camera2",
            "com.google.android.GoogleCamera",
            "com.sec.android.app.camera",
            "com.oplus.camera",
            "com.oppo.camera",
            "com.vivo.camera",
            "com.miui.camera",
            "com.huawei.camera",
            "com.hihonor.camera",
        )
    }
}

package com.dravalix.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import app.lock.storage.LocalSettings
import app.lock.storage.lockStateDataStore
import app.lock.storage.onboardingDataStore
import app.lock.storage.settingsDataStore
import app.lock.storage.updatePrefsDataStore
import app.network.api.SettingsApi
import com.dravalix.android.core.network.dto.SettingsUpdateRequest
import di.AppComponent
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Shared test setup: the stand-in server on 127.0.0.1, the app's component, and waiting for background work. */
object TestEnv {
    val server: StubServer by lazy {
        StubServer().start()
    }

    /** Points the app at the stand-in server; call from @BeforeClass, before any App is created. */
    fun useServer() {
        System.setProperty("dravalix.baseUrl", server.baseUrl)
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    val component: AppComponent get() = app.generatedComponent() as AppComponent

    /** Fresh stores for a test; DataStore instances outlive the per-test Application. */
    fun reset() {
        runBlocking {
            app.lockStateDataStore.edit { it.clear() }
            app.settingsDataStore.edit { it.clear() }
            app.updatePrefsDataStore.edit { it.clear() }
            app.onboardingDataStore.edit { it.clear() }
        }
    }

    /**
     * Lets the app's DataStore edits finish: they run their transform on the caller's dispatcher, often the main
     * looper, which Robolectric empties between tests, and an edit left there would stall the store for the tests after.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun settle() = repeat(3) {
        val done = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) {
            listOf(app.lockStateDataStore, app.settingsDataStore, app.updatePrefsDataStore, app.onboardingDataStore).forEach { it.edit { } }
        }
        waitUntil { done.isCompleted }
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Registers and logs in a new account on the server, with [trustedEmail] set there, and stores the tokens. */
    fun login(trustedEmail: String? = "guardian@example.com"): String {
        val email = "user${System.nanoTime()}@example.com"
        val token = server.registerAndLogin(email, "secret123")
        component.tokenStore.saveTokens(token, "refresh", System.currentTimeMillis() + 3_600_000)
        if (trustedEmail != null) runBlocking {
            component.retrofit.create(SettingsApi::class.java)
                .updateSettings(SettingsUpdateRequest(trustedEmail = trustedEmail))
        }
        return email
    }

    private val hhmm = SimpleDateFormat("HH:mm", Locale.US)

    fun clock(offsetMinutes: Int): String = hhmm.format(Date(System.currentTimeMillis() + offsetMinutes * 60_000L))

    /** Stores the local schedule (and the trusted e-mail that makes it "configured"). */
    fun schedule(start: String, end: String, trustedEmail: String? = "guardian@example.com", enabled: Boolean = true) =
        runBlocking {
            component.settingsRepository.save(
                LocalSettings(start, end, enabled, trustedEmail, "Asia/Shanghai", false, 1, null, null, null, false, emptyList(), false, false)
            )
        }

    /** Runs the main looper until [condition] holds, letting IO threads and the server answer. */
    fun waitUntil(timeoutMs: Long = 10_000, step: Duration? = null, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (step != null) shadowOf(Looper.getMainLooper()).idleFor(step) else shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** The visible views of the activity and of any dialog showing over it. */
    fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing && ownerOf(it.context) === activity }.mapNotNull { it.window?.decorView }

    /** The activity a dialog's context wraps: other tests' pages stay composed and may show their own dialogs. */
    private fun ownerOf(context: android.content.Context): android.content.Context =
        if (context is android.content.ContextWrapper && context !is Activity) ownerOf(context.baseContext) else context

    fun texts(activity: Activity): List<String> = roots(activity).flatMap { collect(it) }.mapNotNull { (it as? TextView)?.text?.toString() }

    fun click(activity: Activity, text: String) {
        val view = roots(activity).flatMap { collect(it) }.lastOrNull { (it as? TextView)?.text?.toString() == text }
            ?: error("no view with text \"$text\" in ${texts(activity)}")
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        check(target != null && target.isEnabled) { "\"$text\" is not clickable" }
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the visible text field whose hint is (or starts with) [hint]. */
    fun type(activity: Activity, hint: String, text: String) {
        val field = roots(activity).flatMap { collect(it) }.filterIsInstance<EditText>().lastOrNull { it.hint?.toString()?.startsWith(hint) == true }
            ?: error("no field \"$hint\" in ${texts(activity)}")
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the nearest clickable view around the last visible view described as [description] (an icon or image). */
    fun clickDescribed(activity: Activity, description: String, index: Int = -1) {
        val views = roots(activity).flatMap { collect(it) }.filter { it.contentDescription?.toString() == description }
        var target: View? = (if (index < 0) views.lastOrNull() else views.getOrNull(index))
            ?: error("no view described \"$description\" in ${texts(activity)}")
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        check(target != null && target.isEnabled) { "\"$description\" is not clickable" }
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The visible views described as [description]. */
    fun described(activity: Activity, description: String): List<View> =
        roots(activity).flatMap { collect(it) }.filter { it.contentDescription?.toString() == description }

    /** The view showing [text] (a button's enabled state...), or null. */
    fun find(activity: Activity, text: String): View? =
        roots(activity).flatMap { collect(it) }.lastOrNull { (it as? TextView)?.text?.toString() == text }

    private fun collect(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { collect(g.getChildAt(it)) } } ?: emptyList())
}

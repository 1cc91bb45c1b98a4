/*
 * Hosts a Compose screen for the uninstall flow and decides where the user goes when it closes.
 * onCreate calls inject, which runs super.onCreate and, when the application is a
 * ComponentProvider, stores a holder from the lazily built component. It then registers a back
 * callback and sets the content. The holder's e field is filled only if it is unset and is cleared
 * in onDestroy.
 */
package com.dravalix.android.feature.uninstall

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity as BaseActivity
import R2.b_2 as ActivityComponent
import dagger.hilt.internal.GeneratedComponentManager as ComponentProvider
import A3.l_2 as ComponentHolder
import galbezo.UninstallBackCallback
import galbezo.UninstallContent
import androidx.lifecycle.ViewModelProvider
import a.a_2 as ViewModelHelper
import com.dravalix.android.MainActivity
import composables.ComposableLambda
import compose.setComposeContent

class GalbeZoActivity :
    BaseActivity(),
    ComponentProvider<Any> {
    private var componentHolder: ComponentHolder? = null

    /**
     * Volatile so the unlocked first check in getComponent sees a component written by another
     * thread.
     */
    @Volatile private var component: ActivityComponent? = null
    private val lock = Any()
    private var injected = false

    init {
        // Set during super.onCreate, when the context becomes available.
        addOnContextAvailableListener { injected = true }
    }

    override fun generatedComponent(): Any = getComponent().c()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelHelper.x(
            this,
            super.defaultViewModelProviderFactory,
        )

    // Created lazily with double-checked locking.
    public fun getComponent(): ActivityComponent {
        // The outer check skips locking once built; the inner check stops a thread that waited on
        // lock from building a second instance.
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = ActivityComponent(this, 0)
                }
            }
        }
        // Safe to assert because component is only ever assigned non-null and never reset.
        return component!!
    }

    fun inject(savedInstanceState: Bundle?) {
        // onCreate relies on this call for super.onCreate, so it must run first and onCreate must
        // not call super again.
        super.onCreate(savedInstanceState)
        if (application is ComponentProvider<*>) {
            componentHolder = getComponent().b()
            // Keeps an existing e and only falls back to defaultViewModelCreationExtras when it is
            // null.
            componentHolder!!.e = componentHolder!!.e ?: defaultViewModelCreationExtras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when it is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, UninstallBackCallback(0, this))
        setComposeContent(this, ComposableLambda(290317474, UninstallContent(this, 1), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // When application is not a ComponentProvider the holder stays null and this does nothing.
        componentHolder?.e = null
    }

    companion object {
        // Goes back to the app when opened from it, otherwise to the home screen, then closes this task.
        @JvmStatic
        fun redirectAndFinish(activity: GalbeZoActivity) {
            val fromApp =
                activity.intent?.getBooleanExtra("com.dravalix.android.extra.FROM_APP", false) == true
            val target =
                if (fromApp) {
                    Intent(activity, MainActivity::class.java)
                        .addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                        )
                } else {
                    Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_HOME)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            // A failed start is swallowed so finishAndRemoveTask still runs.
            runCatching { activity.startActivity(target) }
            activity.finishAndRemoveTask()
        }
    }
}

/*
 * Base service that wires Hilt injection and an AndroidX lifecycle into a plain Service by hand.
 * onCreate injects once through the lazily built component, then each of create, start, bind and
 * destroy notifies the ServiceLifecycleDispatcher before the matching super call, so lifecycle
 * observers see every event.
 */
package app.lock

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import com.dravalix.android.lockcore.LockSchedulerService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class LockServiceBase : Service(), GeneratedComponentManager<Any>, LifecycleOwner {

    /**
     * Double-checked initialisation: volatile reads plus the lock ensure concurrent first calls
     * build only one manager.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val componentLock = Any()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)
    private var injected = false

    override val lifecycle: Lifecycle get() = lifecycleDispatcher.lifecycle

    protected fun dispatchCreate() {
        // The dispatcher has to be told before super.onCreate, as it is for every event here.
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        // Binding is not supported, though the dispatcher still records the bind event.
        return null
    }

    override fun onCreate() {
        // The flag stops a second injection; the cast requires the concrete subclass to be
        // LockSchedulerService, otherwise it throws ClassCastException.
        if (!injected) {
            injected = true
            (generatedComponent() as LockSchedulerServiceInjector)
                    .injectLockSchedulerService(this as LockSchedulerService)
        }
        dispatchCreate()
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleDispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }
}

package app.lockscreen.setup

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleEventObserver

/** 设置页共用的组合内副作用：通知权限请求的启动器、活动生命周期观察器 */
object SetupEffects {
    /** 在活动的结果登记处登记通知权限请求，结果交给 [onResult]；离开组合时注销 */
    fun rememberPermissionLauncher(context: Context, onResult: (Boolean) -> Unit): c.f_2 =
        remember { PermissionLauncher(context as ComponentActivity, onResult) }.launcher

    /** 把 [observer] 挂到活动的生命周期上，离开组合时摘下 */
    fun observeLifecycle(context: Context, observer: LifecycleEventObserver) {
        remember { LifecycleObserverHolder(context as ComponentActivity, observer) }
    }

    private class PermissionLauncher(activity: ComponentActivity, onResult: (Boolean) -> Unit) : RememberObserver {
        @Suppress("UNCHECKED_CAST")
        private val registration = activity.activityResultRegistry.register(
            "permission_${System.identityHashCode(this)}", ActivityResultContracts.RequestPermission(),
        ) { onResult(it) } as ActivityResultLauncher<Any?>
        val launcher = c.f_2(registration)

        override fun onRemembered() {}

        override fun onForgotten() = registration.unregister()
    }

    private class LifecycleObserverHolder(
        private val activity: ComponentActivity,
        private val observer: LifecycleEventObserver,
    ) : RememberObserver {
        override fun onRemembered() = activity.lifecycle.addObserver(observer)

        override fun onForgotten() = activity.lifecycle.removeObserver(observer)
    }
}

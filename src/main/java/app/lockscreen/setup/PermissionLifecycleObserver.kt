/*
 * Reacts to lifecycle events through two untyped references whose roles depend on type. They are
 * cast again on each event, so the objects passed to the constructor must match the chosen mode.
 */
package app.lockscreen.setup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import android.window.OnBackInvokedDispatcher
import S.c0_2
import b.A_2
import b.f_2
import androidx.activity.ComponentActivity

/**
 * 生命周期观察器，按 [type] 分两种用途：
 * - 0：在 ON_RESUME 时用 [PermissionChecker] 重新读取权限状态并写回 [sink]（Compose 状态），
 *   用户从系统设置回到 Activity 后界面随之刷新。
 * - 其他：在 ON_CREATE 时取得返回手势分发器并交给 [source]。
 */
class PermissionLifecycleObserver(
    private val source: Any?,
    private val type: Int,
    private val sink: Any?
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when(type) {
            0 -> {
                if(event != Lifecycle.Event.ON_RESUME) return
                // The parameter named source shadows the property, so this.source is needed to
                // reach the checker rather than the LifecycleOwner.
                val fresh = (this.source as PermissionChecker).state()
                @Suppress("UNCHECKED_CAST")
                (this.sink as c0_2<PermissionUiState>).value = fresh
            }
            else -> {
                // These casts run before the event check, so wrong argument types throw on every
                // event, not only ON_CREATE.
                val compatFlag: A_2 = this.source as A_2
                val compatCallback: ComponentActivity = this.sink as ComponentActivity
                if(event != Lifecycle.Event.ON_CREATE) return
                val dispatcher: OnBackInvokedDispatcher = f_2.a.a(compatCallback)
                compatFlag.e = dispatcher
                compatFlag.d(compatFlag.g)
            }

        }
    }

}

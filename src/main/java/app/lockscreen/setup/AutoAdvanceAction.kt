/*
 * Callback bound to a PermissionViewModel. Kind 0 launches AutoStartDoneCoroutine in the view
 * model's scope, but only while the current step is AUTO_START. Any other kind adds one to index
 * unless advancing is set.
 */
package app.lockscreen.setup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

class AutoAdvanceAction(val owner: PermissionViewModel, val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val e = owner
                val current = e.state.value
                val steps = current.steps
                val index = current.index
                // getOrNull turns a past-the-end index, such as 3 with 3 steps, into null, so
                // nothing launches.
                if (steps.getOrNull(index) == PermissionStep.AUTO_START) {
                    r3.w_2.p(e.viewModelScope, null, AutoStartDoneCoroutine(e, null), 3)
                }
            }
            else -> {
                // 未处于推进锁定时，index 加一
                val f = owner.uiState
                if (!f.value.advancing) f.update { it.copy(index = it.index + 1) }
            }
        }
    }
}

package app.lockscreen.setup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AutoAdvanceAction(val owner: PermissionViewModel, val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val e = owner
                val current = e.state.value
                val steps = current.steps
                val index = current.index
                if (steps.getOrNull(index) == WizardStep.AUTO_START) {
                    e.viewModelScope.launch(block = AutoStartDoneCoroutine(e, null))
                }
            }
            else -> {
                // 未处于推进锁定时，index 加一
                val f = owner.state
                if (!f.value.advancing) f.update { it.copy(index = it.index + 1) }
            }
        }
    }
}

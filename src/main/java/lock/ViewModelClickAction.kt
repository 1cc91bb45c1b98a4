package lock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 锁屏按钮：2 提前解锁（发送密码），3 免密解锁（先确认），其余为重发密码邮件 */
class ViewModelClickAction(private val model: LockViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                model.uiState.update { it.copy(requestingPassword = true) }
                model.viewModelScope.launch {
                    SendPasswordResult(model)()
                    model.uiState.update { it.copy(requestingPassword = false, passwordRequested = true) }
                }
            }
            3 -> model.uiState.update { it.copy(freeUnlockConfirmVisible = true, freeUnlockMessage = null) }
            else -> model.viewModelScope.launch { ResendPasswordResult(model)() }
        }
    }
}

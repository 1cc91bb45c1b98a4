/*
 * Sends lifecycle events to an owner whose type depends on kind. Kind 0 re-verifies a
 * PermissionViewModel's step on resume. Kind 1 resumes order polling and refreshes free-unlock
 * state for a SettingsViewModel. Kinds 2 and 3 record the event on their owners. Other kinds write
 * the target state into a MutableStateFlow. The owner is cast on every event, so a kind that
 * doesn't match its owner throws ClassCastException.
 */
package app.lockscreen.setup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.emailsettings.PollOrderStatus
import app.emailsettings.RefreshFreeUnlockAction
import app.emailsettings.SettingsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LifecycleStepObserver(val kind: Int, val owner: Any) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (owner as PermissionViewModel).verifyCurrentStep()
                }
            }
            1 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val e = owner as SettingsViewModel
                    val orderId = e.uiState.value.pendingOrderId
                    if (orderId != null) {
                        // An active job is kept, so repeated resumes never start a second
                        // PollOrderStatus for the same order. The refresh below runs on every
                        // resume, with or without a pending order.
                        if (e.pollJob?.isActive != true) {
                            e.pollJob = e.viewModelScope.launch(block = PollOrderStatus(e, orderId))
                        }
                    }
                    e.viewModelScope.launch(block = RefreshFreeUnlockAction(e))
                }
            }
            2 -> {
                val e = owner as N1.D_2
                e.r = event.targetState
                if (e.c != null) {
                    // toList gives a snapshot, so changes to g made during h() don't affect this
                    // pass. r is written first, even when c is null.
                    for (k in e.g.toList()) {
                        k.g = event.targetState
                        k.h()
                    }
                }
            }
            3 -> {
                val e = owner as Q1.e_2
                if (event == Lifecycle.Event.ON_START) e.f = true
                else if (event == Lifecycle.Event.ON_STOP) e.f = false
            }
            else -> (owner as MutableStateFlow<Lifecycle.State>).value = event.targetState
        }
    }
}

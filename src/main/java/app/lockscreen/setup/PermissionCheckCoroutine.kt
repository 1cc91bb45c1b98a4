/*
 * Builds the list of steps the wizard still has to show from two sources: a synchronous snapshot
 * from permissionChecker and the suspendable auto-start confirmation. The snapshot is kept in the
 * permissions field across the suspension. The list is then written into uiState with a
 * compare-and-set retry, and the coroutine ends with a store write that may also suspend.
 * resumePoint records which suspension point a resume returns to.
 */
package app.lockscreen.setup

import app.lock.storage.SetWizardSeenAction
import app.lock.storage.onboardingDataStore
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Collects the steps that are not granted yet, publishes them and then records the check in preferences.
class PermissionCheckCoroutine(
    @JvmField
    val viewModel: PermissionViewModel,
    completion: Z2.c_2<Any?>?
) : b3.i(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the checker snapshot only while waiting on the confirmation read, and is cleared once
     * the list is published.
     */
    @JvmField
    var permissions: PermissionUiState? = null

    /**
     * 0 is the first run, 1 resumes after the confirmation read and 2 resumes after the store
     * write; any other value throws.
     */
    @JvmField
    var resumePoint: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Z2.c_2<*>): Z2.c_2<*> {
        return PermissionCheckCoroutine(viewModel, completion as Z2.c_2<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Z2.c_2<*>) as PermissionCheckCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome = result.getOrThrow()
        val label = resumePoint
        val viewModel = this.viewModel
        val status: PermissionUiState?
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                v0.c_2.c0(outcome)
                return Unit
            }
            // Restores the snapshot taken before suspending, because locals are lost when
            // COROUTINE_SUSPENDED is returned.
            status = permissions
            v0.c_2.c0(outcome)
        } else {
            v0.c_2.c0(outcome)
            status = viewModel.permissionChecker.state()
            permissions = status
            resumePoint = 1
            // Either yields the Boolean at once or suspends; after a suspension the value comes
            // back as result and is read at the top.
            outcome = (suspend { viewModel.autoStartPrefs.isAutostartConfirmed() }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val autoStartConfirmed = outcome as Boolean
        // The order of the adds sets the step order; for example, with only notifications and
        // auto-start missing, the list is [NOTIFICATION, AUTO_START].
        val missingSteps = buildList {
            if (!status!!.notificationsGranted) {
                add(PermissionStep.NOTIFICATION)
            }
            if (!status.accessibilityEnabled) {
                add(PermissionStep.ACCESSIBILITY)
            }
            if (!status.exactAlarmAllowed) {
                add(PermissionStep.EXACT_ALARM)
            }
            if (!status.batteryOptimizationIgnored) {
                add(PermissionStep.BATTERY)
            }
            if (!autoStartConfirmed) {
                add(PermissionStep.AUTO_START)
            }
            if (!status.deviceAdminActive) {
                add(PermissionStep.DEVICE_ADMIN)
            }
        }
        val stateFlow = viewModel.uiState
        var current: Any?
        do {
            current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, WizardUiState.copyWith(current as WizardUiState, missingSteps, 0, null, false, 28)))
        permissions = null
        resumePoint = 2
        val context = viewModel.autoStartPrefs.context
        val edited = I3.l_2.p(context.onboardingDataStore, SetWizardSeenAction(2, null), this)
        if ((if (edited !== COROUTINE_SUSPENDED) Unit else edited) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }
}

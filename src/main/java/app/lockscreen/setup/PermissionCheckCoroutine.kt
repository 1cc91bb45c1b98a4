package app.lockscreen.setup

import app.lock.storage.PermissionsCheckedEdit
import app.lock.storage.PreferencesStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Collects the steps that are not granted yet, publishes them and then records the check in preferences.
class PermissionCheckCoroutine(
    @JvmField
    val viewModel: PermissionViewModel,
    completion: Continuation<Any?>?
) : b3.i(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var permissions: PermissionStatus? = null

    @JvmField
    var resumePoint: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PermissionCheckCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PermissionCheckCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = resumePoint
        val viewModel = this.viewModel
        val status: PermissionStatus?
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                v0.c_2.c0(outcome)
                return Unit
            }
            status = permissions
            v0.c_2.c0(outcome)
        } else {
            v0.c_2.c0(outcome)
            status = viewModel.permissionChecker.check()
            permissions = status
            resumePoint = 1
            outcome = viewModel.autoStartPrefs.isConfirmed(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val autoStartConfirmed = outcome as Boolean
        val missingSteps = buildList {
            if (!status!!.notificationGranted) {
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
        } while (!stateFlow.g(current, SetupUiState.copyWith(current as SetupUiState, missingSteps, 0, null, false, 28)))
        permissions = null
        resumePoint = 2
        val context = viewModel.autoStartPrefs.context
        val property: o3.i = PreferencesStore.delegatedProperties[0]
        val edited = I3.l_2.p(PreferencesStore.dataStoreDelegate.a(context, property), PermissionsCheckedEdit(2, null), this)
        if ((if (edited !== COROUTINE_SUSPENDED) Unit else edited) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }
}

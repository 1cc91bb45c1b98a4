package app.lockscreen.setup

import app.lock.storage.AutoStartDoneEdit
import app.lock.storage.PreferencesStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stores the auto-start confirmation, then marks the step granted and moves to the next one.
class AutoStartDoneCoroutine(
    @JvmField
    val viewModel: PermissionViewModel,
    completion: Continuation<Any?>?
) : b3.i(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var resumePoint: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AutoStartDoneCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AutoStartDoneCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val label = resumePoint
        val viewModel = this.viewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            v0.c_2.c0(result)
        } else {
            v0.c_2.c0(result)
            resumePoint = 1
            val context = viewModel.autoStartPrefs.context
            val property: o3.i = PreferencesStore.delegatedProperties[0]
            val edited = I3.l_2.p(PreferencesStore.dataStoreDelegate.a(context, property), AutoStartDoneEdit(2, null), this)
            if ((if (edited !== COROUTINE_SUSPENDED) Unit else edited) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        var current: Any?
        var ui: SetupUiState
        var granted: Map<PermissionStep, Boolean>
        do {
            val stateFlow = viewModel.uiState
            current = stateFlow.value
            ui = current as SetupUiState
            granted = ui.granted + (PermissionStep.AUTO_START to true)
        } while (!stateFlow.g(current, SetupUiState.copyWith(ui, null, ui.currentIndex + 1, granted, false, 19)))
        return Unit
    }
}

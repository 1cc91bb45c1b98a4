package app.lockscreen.setup

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Waits the view model's delay, then moves to the next step.
class StepAdvanceCoroutine(
    @JvmField
    val viewModel: PermissionViewModel,
    completion: Continuation<Any?>?
) : b3.i(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var resumePoint: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StepAdvanceCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as StepAdvanceCoroutine).invokeSuspend(Unit)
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
            val delayMillis = viewModel.advanceDelayMillis
            resumePoint = 1
            if (r3.w_2.f(delayMillis, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val stateFlow = viewModel.uiState
        var current: Any?
        var ui: SetupUiState
        do {
            current = stateFlow.value
            ui = current as SetupUiState
        } while (!stateFlow.g(current, SetupUiState.copyWith(ui, null, ui.currentIndex + 1, null, false, 11)))
        return Unit
    }
}

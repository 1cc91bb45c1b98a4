/*
 * Passes viewModel.advanceDelayMillis to a call that may suspend. When that call returns or the
 * coroutine resumes, it raises the wizard index in uiState by one.
 */
package app.lockscreen.setup

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Waits the view model's delay, then moves to the next step.
class StepAdvanceCoroutine(
    @JvmField
    val viewModel: PermissionViewModel,
    completion: Z2.c_2<Any?>?
) : b3.i(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the call and 1 after it; any other value makes invokeSuspend throw.
     */
    @JvmField
    var resumePoint: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Z2.c_2<*>): Z2.c_2<*> {
        return StepAdvanceCoroutine(viewModel, completion as Z2.c_2<Any?>)
    }

    /**
     * Each invocation runs on a new instance from create, so resumePoint starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Z2.c_2<*>) as StepAdvanceCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = resumePoint
        val viewModel = this.viewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            v0.c_2.c0(result.getOrThrow())
        } else {
            v0.c_2.c0(result.getOrThrow())
            val delayMillis = viewModel.advanceDelayMillis
            resumePoint = 1
            if (r3.w_2.f(delayMillis, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val stateFlow = viewModel.uiState
        var current: Any?
        var ui: WizardUiState
        // Reads the state fresh on each attempt, so a lost compareAndSet race recomputes from the
        // current index; for example, 4 becomes 5.
        do {
            current = stateFlow.value
            ui = current as WizardUiState
        } while (!stateFlow.compareAndSet(current, WizardUiState.copyWith(ui, null, ui.index + 1, null, false, 11)))
        return Unit
    }
}

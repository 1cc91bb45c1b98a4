/*
 * Runs as a resumable state machine: invoke builds a fresh instance through create and starts
 * invokeSuspend. The first pass writes a flag through onboardingDataStore and may suspend there.
 * Whether it resumes or returns at once, it then updates viewModel.uiState in a compare-and-set
 * loop.
 */
package app.lockscreen.setup

import app.lock.storage.SetTrueFlagAction
import app.lock.storage.onboardingDataStore
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stores the auto-start confirmation, then marks the step granted and moves to the next one.
class AutoStartDoneCoroutine(
    @JvmField
    val viewModel: PermissionViewModel,
    completion: Z2.c_2<Any?>?
) : b3.i(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means waiting on the store write; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var resumePoint: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Z2.c_2<*>): Z2.c_2<*> {
        return AutoStartDoneCoroutine(viewModel, completion as Z2.c_2<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Z2.c_2<*>) as AutoStartDoneCoroutine).invokeSuspend(Result.success(Unit))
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
            // Set before the call, so that a resume after suspension takes the label 1 branch and
            // does not repeat the write.
            resumePoint = 1
            val context = viewModel.autoStartPrefs.context
            val edited = I3.l_2.p(context.onboardingDataStore, SetTrueFlagAction(2, null), this)
            if ((if (edited !== COROUTINE_SUSPENDED) Unit else edited) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        var current: Any?
        var ui: WizardUiState
        var granted: Map<PermissionStep, Boolean>
        // Each retry recomputes from a fresh read, so a concurrent change to uiState is not lost;
        // for example, index 2 becomes 3 and AUTO_START is added as true.
        do {
            val stateFlow = viewModel.uiState
            current = stateFlow.value
            ui = current as WizardUiState
            granted = ui.granted + (PermissionStep.AUTO_START to true)
        } while (!stateFlow.compareAndSet(current, WizardUiState.copyWith(ui, null, ui.index + 1, granted, false, 19)))
        return Unit
    }
}

/*
 * A coroutine body that checks the emailVerified flag in the captured UI state once per run. When
 * the flag is set, it resets the view model and then calls onVerified. invoke runs a fresh copy
 * made by create with Unit.INSTANCE.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import S.c0_2;
import kotlinx.coroutines.CoroutineScope;

/** Resets the view model and runs the callback once the e-mail is verified. */
public final class ResetEffect extends b3.i implements Function2<Object, Object, Object> {
    public final Function0 onVerified;
    public final c0_2 uiState;
    public final AuthViewModel viewModel;

    public ResetEffect(AuthViewModel viewModel, Function0 onVerified, c0_2 uiState, Z2.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onVerified = onVerified;
        this.uiState = uiState;
    }

    @Override
    public final Z2.c_2 create(Object p, Z2.c_2 completion) {
        return new ResetEffect(this.viewModel, this.onVerified, this.uiState, completion);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        return ((ResetEffect)create((CoroutineScope)p, (Z2.c_2)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        a3.a_2 coroutine_SUSPENDED = a3.a_2.COROUTINE_SUSPENDED;
        v0.c_2.c0(p);
        if (((AuthUiState) this.uiState.getValue()).emailVerified) {
            // resetState runs before onVerified, so the view model has already been reset when the
            // callback starts. A false flag skips both calls.
            this.viewModel.resetState();
            this.onVerified.invoke();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that, when run, checks the UI state once for a pending verification e-mail. If
 * one is present, it resets the view model and hands that e-mail to onVerifyEmail. invoke builds a
 * fresh copy through create and runs its body with Unit.INSTANCE.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import S.c0_2;
import kotlinx.coroutines.CoroutineScope;

/** Resets the view model and passes on the pending verification e-mail once the state has one. */
public final class ErrorMessageEffect extends b3.i implements Function2<Object, Object, Object> {
    public final c0_2 uiState;
    public final AuthViewModel viewModel;
    public final Function1 onVerifyEmail;

    public ErrorMessageEffect(c0_2 uiState, AuthViewModel viewModel, Function1 onVerifyEmail, Z2.c_2 completion) {
        super(2, completion);
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onVerifyEmail = onVerifyEmail;
    }

    @Override
    public final Z2.c_2 create(Object p, Z2.c_2 completion) {
        return new ErrorMessageEffect(this.uiState, this.viewModel, this.onVerifyEmail, completion);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        return ((ErrorMessageEffect)create((CoroutineScope)p, (Z2.c_2)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        a3.a_2 coroutine_SUSPENDED = a3.a_2.COROUTINE_SUSPENDED;
        v0.c_2.c0(p);
        // The address is copied into a local before resetState runs, so onVerifyEmail gets the
        // value seen here whatever the reset does. A null value skips both calls.
        String pending = ((AuthUiState) this.uiState.getValue()).pendingVerifyEmail;
        if (pending != null) {
            this.viewModel.resetState();
            this.onVerifyEmail.invoke(pending);
        }
        return Unit.INSTANCE;
    }
}

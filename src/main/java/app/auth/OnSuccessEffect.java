/*
 * A coroutine body that reads the loggedIn flag from the captured UI state once per run and calls
 * onLoggedIn only when it is true. invoke makes a fresh copy through create and runs it with
 * Unit.INSTANCE.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import S.c0_2;
import kotlinx.coroutines.CoroutineScope;

/** Runs the callback once the user is logged in. */
public final class OnSuccessEffect extends b3.i implements Function2<Object, Object, Object> {
    public final Function0 onLoggedIn;
    public final c0_2 uiState;

    public OnSuccessEffect(Function0 onLoggedIn, c0_2 uiState, Z2.c_2 completion) {
        super(2, completion);
        this.onLoggedIn = onLoggedIn;
        this.uiState = uiState;
    }

    @Override
    public final Z2.c_2 create(Object p, Z2.c_2 completion) {
        return new OnSuccessEffect(this.onLoggedIn, this.uiState, completion);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        return ((OnSuccessEffect)create((CoroutineScope)p, (Z2.c_2)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        a3.a_2 coroutine_SUSPENDED = a3.a_2.COROUTINE_SUSPENDED;
        v0.c_2.c0(p);
        // Nothing here waits or loops, so a false flag just ends the run. The callback fires again
        // only if the effect is started again.
        if (((AuthUiState) this.uiState.getValue()).loggedIn) {
            this.onLoggedIn.invoke();
        }
        return Unit.INSTANCE;
    }
}

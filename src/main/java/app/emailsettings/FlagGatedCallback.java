/*
 * A coroutine-style body that runs the captured action only when the SettingsUiState held in state
 * reports getEmailChangeSuccess as true. Otherwise it does nothing. invoke builds a fresh copy
 * through create and runs it once.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagGatedCallback extends b3.i implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final S.c0_2 state;

    public FlagGatedCallback(final Function0 action, final S.c0_2 state, final Z2.c_2 completion) {
        super(2, completion);
        this.action = action;
        this.state = state;
    }

    @Override
    public final Z2.c_2 create(final Object o, final Z2.c_2 completion) {
        return new FlagGatedCallback(this.action, this.state, completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final FlagGatedCallback callback = (FlagGatedCallback) create(o, (Z2.c_2) o2);
        final Object unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final a3.a_2 suspended = a3.a_2.COROUTINE_SUSPENDED;
        v0.c_2.c0(o);
        final int n = SleepScreenKt.count;
        // The holder's value is cast to SettingsUiState, so state must hold one. While the flag
        // stays true, each run fires action again. With the flag false the run is a no-op and
        // still returns Unit.INSTANCE.
        if (((SettingsUiState) this.state.getValue()).getEmailChangeSuccess()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}

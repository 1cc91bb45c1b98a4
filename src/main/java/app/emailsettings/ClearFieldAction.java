/*
 * A coroutine-style body that, when run, sets the captured S.c0_2 to the empty string. create
 * binds a fresh copy to the given completion, and invoke runs invokeSuspend on that copy once.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearFieldAction extends b3.i implements Function2<Object, Object, Object> {
    public final S.c0_2 textState;
    
    public ClearFieldAction(final S.c0_2 textState, final Z2.c_2 completion) {
        super(2, completion);
        this.textState = textState;
    }
    
    @Override
    public final Z2.c_2 create(final Object o, final Z2.c_2 completion) {
        // Only textState carries over, so each run works on its own instance while all runs clear
        // the same holder.
        return new ClearFieldAction(this.textState, completion);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ClearFieldAction action = (ClearFieldAction) create(o, (Z2.c_2) o2);
        final Object unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final a3.a_2 suspended = a3.a_2.COROUTINE_SUSPENDED;
        v0.c_2.c0(o);
        final int n = SleepScreenKt.count;
        // The body has no suspension point and finishes in one pass. Running it again writes ""
        // again, so repeated clears are harmless.
        this.textState.setValue("");
        return Unit.INSTANCE;
    }
}

/*
 * Sets OnboardingRepository.autostartConfirmedKey to true on the MutablePreferences bound through
 * create, and invoke runs that bound copy at once. Nothing is captured, so this action can only
 * ever write true; no path here stores false or removes the key.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTrueFlagAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;

    /**
     * The arity comes from the caller, but the copies made in create always use 2.
     */
    public SetTrueFlagAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the preferences argument is carried over, since there are no captured values to
        // copy.
        SetTrueFlagAction setTrueFlagAction = new SetTrueFlagAction(2, continuation);
        setTrueFlagAction.L$0 = obj;
        return setTrueFlagAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((SetTrueFlagAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        ((MutablePreferences) this.L$0).set(OnboardingRepository.autostartConfirmedKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

/*
 * Marks OnboardingRepository.wizardSeenKey as true on a MutablePreferences. It captures nothing.
 * create builds a copy bound to the given preferences, and invoke runs it immediately. Running it
 * again writes the same true, so repeated calls leave the same stored state.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetWizardSeenAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;

    /**
     * The arity is passed in here, while create always uses 2 for the copies it builds.
     */
    public SetWizardSeenAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetWizardSeenAction setWizardSeenAction = new SetWizardSeenAction(2, continuation);
        setWizardSeenAction.L$0 = obj;
        return setWizardSeenAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((SetWizardSeenAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The key is read before anything else and written with Boolean.TRUE. This action has no
        // path that clears or unsets it.
        Key<Boolean> key = OnboardingRepository.wizardSeenKey;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        ((MutablePreferences) this.L$0).set(key, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

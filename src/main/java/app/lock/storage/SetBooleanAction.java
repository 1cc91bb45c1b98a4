/*
 * Sets UpdatePrefsRepository.pendingUpdateAfterLockKey to a captured boolean on a
 * MutablePreferences. create builds a new instance with the same boolean and the given preferences
 * in L$0. invoke runs it directly, so each call works on its own instance.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBooleanAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final boolean $value;

    public SetBooleanAction(boolean value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured value is carried into the copy because the field is final and cannot be
        // changed afterwards.
        SetBooleanAction setBooleanAction = new SetBooleanAction(this.$value, continuation);
        setBooleanAction.L$0 = obj;
        return setBooleanAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((SetBooleanAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Key<Boolean> key = UpdatePrefsRepository.pendingUpdateAfterLockKey;
        // Boxing the primitive means false is written as a stored value, not treated as absence of
        // the key.
        Boolean value = Boolean.valueOf(this.$value);
        mutablePreferences.set(key, value);
        return Unit.INSTANCE;
    }
}

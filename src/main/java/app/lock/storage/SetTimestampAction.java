/*
 * Writes a captured primitive long under UpdatePrefsRepository.lastCheckAtKey in a
 * MutablePreferences. create builds a fresh instance with the same long and the given preferences
 * in L$0, and invoke runs it at once. Because the value is primitive, this action never removes
 * the key.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTimestampAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Primitive, so it cannot be null. Every run writes a value, including 0.
     */
    public final long $value;

    public SetTimestampAction(long value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetTimestampAction setTimestampAction = new SetTimestampAction(this.$value, continuation);
        setTimestampAction.L$0 = obj;
        return setTimestampAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((SetTimestampAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Key<Long> key = UpdatePrefsRepository.lastCheckAtKey;
        // The long is boxed to match Key<Long>. Example: 1500 is stored as 1500 and overwrites any
        // earlier value.
        Long longValue = new Long(this.$value);
        mutablePreferences.set(key, longValue);
        return Unit.INSTANCE;
    }
}

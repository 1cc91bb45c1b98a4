/*
 * Sets or clears the Long under LockStateRepository.delayEndTimeKey on a MutablePreferences. The
 * nullable value is captured at construction. create binds a new instance with that value to the
 * preferences it receives, and invoke runs that instance at once.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetDelayEndTimeAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Null selects removal of delayEndTimeKey; any other value, including 0L, is written.
     */
    public final Long $value;

    public SetDelayEndTimeAction(Long value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDelayEndTimeAction setDelayEndTimeAction = new SetDelayEndTimeAction(this.$value, continuation);
        setDelayEndTimeAction.L$0 = obj;
        return setDelayEndTimeAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((SetDelayEndTimeAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Key<Long> key = LockStateRepository.delayEndTimeKey;
        Long l2 = this.$value;
        // Example: 0L stores 0 under the key, while null deletes whatever was stored, so a later
        // read finds no value at all.
        if (l2 != null) {
            long longValue = l2.longValue();
            mutablePreferences.set(key, new Long(longValue));
        } else {
            mutablePreferences.remove(key);
        }
        return Unit.INSTANCE;
    }
}

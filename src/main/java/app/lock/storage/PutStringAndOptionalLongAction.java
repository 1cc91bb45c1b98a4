/*
 * Writes a String under LockStateRepository.stateKey, then sets or removes the Long under
 * lockedAtKey, on the MutablePreferences bound through create. create copies the captured values
 * into a new instance and stores the preferences in its L$0, and invoke runs that instance's
 * invokeSuspend with Unit immediately.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutStringAndOptionalLongAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final String $name;
    /**
     * Nullable Long for lockedAtKey. Null means delete that key rather than write it.
     */
    public final Long $number;

    public PutStringAndOptionalLongAction(String str, Long l2, Continuation continuation) {
        super(2, continuation);
        this.$name = str;
        this.$number = l2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutStringAndOptionalLongAction putStringAndOptionalLongAction = new PutStringAndOptionalLongAction(this.$name, this.$number, continuation);
        putStringAndOptionalLongAction.L$0 = obj;
        return putStringAndOptionalLongAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((PutStringAndOptionalLongAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Key<String> key = LockStateRepository.stateKey;
        // The string is set first and unconditionally, so stateKey is updated even when the Long
        // is null.
        mutablePreferences.set(key, this.$name);
        Key<Long> key2 = LockStateRepository.lockedAtKey;
        Long l2 = this.$number;
        // Example: a name with 5000L stores both entries. The same name with null keeps the string
        // and deletes any previously stored Long.
        if (l2 != null) {
            long longValue = l2.longValue();
            mutablePreferences.set(key2, new Long(longValue));
        } else {
            mutablePreferences.remove(key2);
        }
        return Unit.INSTANCE;
    }
}

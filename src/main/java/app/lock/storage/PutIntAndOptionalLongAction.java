/*
 * Writes an int under LockStateRepository.shortVideoStrikeCountKey, then either sets or clears the
 * Long under shortVideoStrikeAtKey, in one step on a MutablePreferences. The constructor captures
 * both values. create builds a fresh instance that carries them and puts the preferences it is
 * given in L$0. invoke runs that new instance's invokeSuspend at once.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutIntAndOptionalLongAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final int $number;
    /**
     * A null here removes the shortVideoStrikeAtKey entry instead of writing one.
     */
    public final Long $value;

    public PutIntAndOptionalLongAction(int number, Long l2, Continuation continuation) {
        super(2, continuation);
        this.$number = number;
        this.$value = l2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the new instance gets L$0, so this one keeps no preferences and can be invoked
        // again.
        PutIntAndOptionalLongAction putIntAndOptionalLongAction = new PutIntAndOptionalLongAction(this.$number, this.$value, continuation);
        putIntAndOptionalLongAction.L$0 = obj;
        return putIntAndOptionalLongAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((PutIntAndOptionalLongAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Integer num = new Integer(this.$number);
        Key<Integer> key = LockStateRepository.shortVideoStrikeCountKey;
        // The count is written whatever the Long is, before the optional Long is handled.
        mutablePreferences.set(key, num);
        Key<Long> key2 = LockStateRepository.shortVideoStrikeAtKey;
        Long l2 = this.$value;
        // Example: number 3 with null stores 3 and deletes any earlier Long. Number 1 with 1000L
        // leaves both keys holding values.
        if (l2 != null) {
            long longValue = l2.longValue();
            mutablePreferences.set(key2, new Long(longValue));
        } else {
            mutablePreferences.remove(key2);
        }
        return Unit.INSTANCE;
    }
}

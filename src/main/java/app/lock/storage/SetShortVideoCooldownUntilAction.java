/*
 * Sets or clears the Long under LockStateRepository.shortVideoCooldownUntilKey. The nullable value
 * is captured when the action is built. create produces a new instance with that value and the
 * supplied MutablePreferences in L$0, and invoke runs it straight away through invokeSuspend with
 * Unit.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetShortVideoCooldownUntilAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Null means no entry should remain under shortVideoCooldownUntilKey, rather than storing a
     * placeholder.
     */
    public final Long $value;

    public SetShortVideoCooldownUntilAction(Long value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetShortVideoCooldownUntilAction setShortVideoCooldownUntilAction = new SetShortVideoCooldownUntilAction(this.$value, continuation);
        setShortVideoCooldownUntilAction.L$0 = obj;
        return setShortVideoCooldownUntilAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((SetShortVideoCooldownUntilAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Key<Long> key = LockStateRepository.shortVideoCooldownUntilKey;
        Long l2 = this.$value;
        // Example: 7000L stores 7000 under the key. A later run built with null deletes it, so
        // readers see no value instead of an old one.
        if (l2 != null) {
            long longValue = l2.longValue();
            mutablePreferences.set(key, new Long(longValue));
        } else {
            mutablePreferences.remove(key);
        }
        return Unit.INSTANCE;
    }
}

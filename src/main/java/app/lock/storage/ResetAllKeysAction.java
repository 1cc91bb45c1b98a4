/*
 * Removes five SettingsRepository keys from the MutablePreferences it is bound to: lock start
 * time, lock end time, enabled, trusted email and timezone. It captures no values, so create needs
 * only the preferences and a continuation.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetAllKeysAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;

    /**
     * The caller picks the arity, but create always builds copies with 2, matching the two inputs
     * of invoke.
     */
    public ResetAllKeysAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetAllKeysAction resetAllKeysAction = new ResetAllKeysAction(2, continuation);
        resetAllKeysAction.L$0 = obj;
        return resetAllKeysAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((ResetAllKeysAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // These are the same five keys PutSnapshotAction writes. svExpiredNoticeKey and
        // svStaleForcedKey are not touched here and keep their values.
        mutablePreferences.remove(SettingsRepository.lockStartTimeKey);
        mutablePreferences.remove(SettingsRepository.lockEndTimeKey);
        mutablePreferences.remove(SettingsRepository.enabledKey);
        mutablePreferences.remove(SettingsRepository.trustedEmailKey);
        mutablePreferences.remove(SettingsRepository.timezoneKey);
        return Unit.INSTANCE;
    }
}

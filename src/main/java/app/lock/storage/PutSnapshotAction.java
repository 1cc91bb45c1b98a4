/*
 * Copies a LocalSettings snapshot into a MutablePreferences under five SettingsRepository keys:
 * lock start time, lock end time, enabled, trusted email and timezone. create binds a fresh copy,
 * sharing the same snapshot, to the preferences it receives, and invoke runs that copy
 * immediately. The snapshot is only read, never changed, here.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutSnapshotAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Source of the five values. Its fields are read each time invokeSuspend runs, not when the
     * action is built.
     */
    public final LocalSettings $snapshot;

    public PutSnapshotAction(LocalSettings localSettings, Continuation continuation) {
        super(2, continuation);
        this.$snapshot = localSettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutSnapshotAction putSnapshotAction = new PutSnapshotAction(this.$snapshot, continuation);
        putSnapshotAction.L$0 = obj;
        return putSnapshotAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((PutSnapshotAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        LocalSettings localSettings = this.$snapshot;
        Key<String> key = SettingsRepository.lockStartTimeKey;
        String str = localSettings.lockStartTime;
        // Start time, end time and timezone go to set as read. Only trustedEmail gets a null check
        // below.
        mutablePreferences.set(key, str);
        Key<String> key2 = SettingsRepository.lockEndTimeKey;
        String str2 = localSettings.lockEndTime;
        mutablePreferences.set(key2, str2);
        Key<Boolean> key3 = SettingsRepository.enabledKey;
        // The primitive enabled field is boxed to fit the Boolean key, so both true and false are
        // stored as values.
        Boolean enabled = Boolean.valueOf(localSettings.enabled);
        mutablePreferences.set(key3, enabled);
        Key<String> key4 = SettingsRepository.trustedEmailKey;
        String str3 = localSettings.trustedEmail;
        // A null email deletes the stored one, so a snapshot without an email clears any email
        // saved earlier instead of leaving it in place.
        if (str3 != null) {
            mutablePreferences.set(key4, str3);
        } else {
            mutablePreferences.remove(key4);
        }
        Key<String> key5 = SettingsRepository.timezoneKey;
        String str4 = localSettings.timezone;
        mutablePreferences.set(key5, str4);
        return Unit.INSTANCE;
    }
}

/*
 * Writes one session snapshot into a MutablePreferences as a single suspend step with the shape of
 * a DataStore edit transform. The constructor captures the values, create binds a copy to the
 * preferences being edited, and invokeSuspend copies each value to its SettingsRepository key. A
 * null value or an empty method list deletes its key instead of leaving an older entry in place.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutSessionAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final Integer $devices;
    public final long $entSyncedAt;
    public final Long $expireAt;
    public final List<String> $methods;
    public final String $status;

    /**
     * Parameters map to keys by position: str to svEntStatusKey, l2 to svTrialEndsAtKey, num to
     * svPriceFenKey, entSyncedAt to svEntSyncedAtKey and list to svPayMethodsKey.
     */
    public PutSessionAction(String str, Long l2, Integer num, long entSyncedAt, List<String> list, Continuation continuation) {
        super(2, continuation);
        this.$status = str;
        this.$expireAt = l2;
        this.$devices = num;
        this.$entSyncedAt = entSyncedAt;
        this.$methods = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutSessionAction putSessionAction = new PutSessionAction(this.$status, this.$expireAt, this.$devices, this.$entSyncedAt, this.$methods, continuation);
        putSessionAction.L$0 = obj;
        return putSessionAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        // Each call runs on a fresh instance from create, so the captured values are shared but
        // the receiver in L$0 belongs to that call.
        return ((PutSessionAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Key<String> key = SettingsRepository.svEntStatusKey;
        String str = this.$status;
        // A null status removes the key, so readers see no status rather than one from an earlier
        // write.
        if (str != null) {
            mutablePreferences.set(key, str);
        } else {
            mutablePreferences.remove(key);
        }
        Key<Long> key2 = SettingsRepository.svTrialEndsAtKey;
        Long l2 = this.$expireAt;
        if (l2 != null) {
            long longValue = l2.longValue();
            mutablePreferences.set(key2, new Long(longValue));
        } else {
            mutablePreferences.remove(key2);
        }
        Key<Integer> key3 = SettingsRepository.svPriceFenKey;
        Integer num = this.$devices;
        if (num != null) {
            int intValue = num.intValue();
            mutablePreferences.set(key3, new Integer(intValue));
        } else {
            mutablePreferences.remove(key3);
        }
        // entSyncedAt is a primitive, so this key is written on every run, unlike the nullable
        // fields above.
        Long l3 = new Long(this.$entSyncedAt);
        mutablePreferences.set(SettingsRepository.svEntSyncedAtKey, l3);
        List<String> list = this.$methods;
        boolean empty = list.isEmpty();
        Key<String> key5 = SettingsRepository.svPayMethodsKey;
        // With limit -1 the "..." truncation never applies; for example ["a", "b"] is stored as
        // "a,b". An empty list removes the key rather than storing an empty string.
        if (empty) {
            mutablePreferences.remove(key5);
        } else {
            // stored as one comma-separated string
            mutablePreferences.set(key5, CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
        }
        // Nothing here suspends, so the step completes with Unit on its first run.
        return Unit.INSTANCE;
    }
}

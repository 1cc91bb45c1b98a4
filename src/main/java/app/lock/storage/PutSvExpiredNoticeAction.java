/*
 * Stores one boolean under SettingsRepository.svExpiredNoticeKey in a MutablePreferences. The
 * constructor captures the flag. create makes a fresh instance with that flag and puts the
 * preferences it receives in L$0, and invoke runs the copy's invokeSuspend immediately with Unit.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutSvExpiredNoticeAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final boolean $flag;

    public PutSvExpiredNoticeAction(boolean flag, Continuation continuation) {
        super(2, continuation);
        this.$flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Building a new instance for each call leaves this one unchanged and reusable, since only
        // the copy's L$0 is assigned.
        PutSvExpiredNoticeAction putSvExpiredNoticeAction = new PutSvExpiredNoticeAction(this.$flag, continuation);
        putSvExpiredNoticeAction.L$0 = obj;
        return putSvExpiredNoticeAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((PutSvExpiredNoticeAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Both true and false are written as values. A false flag does not remove the key.
        Boolean value = Boolean.valueOf(this.$flag);
        Key<Boolean> key = SettingsRepository.svExpiredNoticeKey;
        mutablePreferences.set(key, value);
        return Unit.INSTANCE;
    }
}

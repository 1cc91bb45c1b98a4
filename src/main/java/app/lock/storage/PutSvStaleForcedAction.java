/*
 * Saves a single boolean under SettingsRepository.svStaleForcedKey. The flag is captured at
 * construction. Each create call returns a new instance holding the flag and the supplied
 * MutablePreferences in L$0, which invoke then runs straight away through invokeSuspend.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutSvStaleForcedAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final boolean $flag;

    public PutSvStaleForcedAction(boolean flag, Continuation continuation) {
        super(2, continuation);
        this.$flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh object per create keeps the captured flag final and gives each edit its own L$0.
        PutSvStaleForcedAction putSvStaleForcedAction = new PutSvStaleForcedAction(this.$flag, continuation);
        putSvStaleForcedAction.L$0 = obj;
        return putSvStaleForcedAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((PutSvStaleForcedAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The flag is boxed and set as is, so false is stored explicitly and the key is never
        // deleted here.
        Boolean value = Boolean.valueOf(this.$flag);
        Key<Boolean> key = SettingsRepository.svStaleForcedKey;
        mutablePreferences.set(key, value);
        return Unit.INSTANCE;
    }
}

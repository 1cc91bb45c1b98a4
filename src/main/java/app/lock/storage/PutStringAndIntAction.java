/*
 * Writes a String under LockStateRepository.shortVideoLockDateKey and an int under
 * shortVideoLockCountKey, so the pair changes together in one step on a MutablePreferences. create
 * makes a fresh instance carrying the same two values, with the given preferences in L$0. invoke
 * runs that instance's invokeSuspend right away.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutStringAndIntAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final String $name;
    public final int $number;

    /**
     * Neither value is checked here; the string reaches set exactly as passed in.
     */
    public PutStringAndIntAction(String str, int number, Continuation continuation) {
        super(2, continuation);
        this.$name = str;
        this.$number = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutStringAndIntAction putStringAndIntAction = new PutStringAndIntAction(this.$name, this.$number, continuation);
        putStringAndIntAction.L$0 = obj;
        return putStringAndIntAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((PutStringAndIntAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Key<String> key = LockStateRepository.shortVideoLockDateKey;
        // Both keys are written on every run. Unlike the actions that carry a nullable Long, this
        // one removes nothing.
        mutablePreferences.set(key, this.$name);
        Key<Integer> key2 = LockStateRepository.shortVideoLockCountKey;
        // The int is boxed to match Key<Integer>. Example: name "x" with 2 leaves both keys
        // holding those two values.
        mutablePreferences.set(key2, new Integer(this.$number));
        return Unit.INSTANCE;
    }
}

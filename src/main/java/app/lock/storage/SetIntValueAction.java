/*
 * Writes a captured int under UpdatePrefsRepository.lastNotifiedVersionCodeKey in a
 * MutablePreferences. create makes a fresh instance with the same int and the given preferences in
 * L$0, and invoke runs that copy immediately. No value is ever removed by this action.
 */
package app.lock.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetIntValueAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final int $value;

    public SetIntValueAction(int value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetIntValueAction setIntValueAction = new SetIntValueAction(this.$value, continuation);
        setIntValueAction.L$0 = obj;
        return setIntValueAction;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePreferences, Continuation<? super Unit> continuation) {
        return ((SetIntValueAction) create(mutablePreferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The key is read before any other step. It is only used for the set call further down.
        Key<Integer> key = UpdatePrefsRepository.lastNotifiedVersionCodeKey;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        v0.c_2.c0(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Any int, including 0 or a negative number, is boxed and stored unchanged. Example: 42
        // leaves 42 under the key.
        Integer num = new Integer(this.$value);
        mutablePreferences.set(key, num);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the resume state for readPersistedState on the stored LockStateRepository. When resumed,
 * it records the result and re-enters that method, passing itself.
 */
package app.lock.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveSettingsContinuation extends ContinuationImpl {
    public final LockStateRepository this$0;
    public int label;
    public Object result;

    public ObserveSettingsContinuation(LockStateRepository lockStateRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = lockStateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit without clearing the lower bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readPersistedState(this);
    }
}

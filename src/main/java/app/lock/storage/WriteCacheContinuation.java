/*
 * Holds the resume state for isPendingUpdateAfterLock on the stored UpdatePrefsRepository. When
 * resumed, it records the result and calls that method again, passing itself.
 */
package app.lock.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteCacheContinuation extends ContinuationImpl {
    public final UpdatePrefsRepository this$0;
    public int label;
    public Object result;

    public WriteCacheContinuation(UpdatePrefsRepository updatePrefsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = updatePrefsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits: a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isPendingUpdateAfterLock(this);
    }
}

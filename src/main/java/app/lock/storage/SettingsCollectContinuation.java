/*
 * Holds the resume state for SettingsCollector.emit. When resumed, it records the result and
 * re-enters emit with a null first argument and itself.
 */
package app.lock.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsCollectContinuation extends ContinuationImpl {
    public final SettingsCollector this$0;
    public int label;
    public Object result;

    public SettingsCollectContinuation(SettingsCollector settingsCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the low bits; a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

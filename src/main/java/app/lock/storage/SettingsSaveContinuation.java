/*
 * Holds the resume state for getEntitlementSyncedAt on the stored SettingsRepository. When
 * resumed, it saves the result and calls that method again with itself.
 */
package app.lock.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSaveContinuation extends ContinuationImpl {
    public final SettingsRepository this$0;
    public int label;
    public Object result;

    public SettingsSaveContinuation(SettingsRepository settingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit without clearing the rest, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEntitlementSyncedAt(this);
    }
}

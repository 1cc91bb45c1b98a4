/*
 * Holds the resume state for isAutostartConfirmed on the stored OnboardingRepository. When
 * resumed, it records the result and calls that method again, passing itself.
 */
package app.lock.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutostartConfirmedContinuation extends ContinuationImpl {
    public final OnboardingRepository this$0;
    public int label;
    public Object result;

    public AutostartConfirmedContinuation(OnboardingRepository onboardingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = onboardingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the low bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isAutostartConfirmed(this);
    }
}

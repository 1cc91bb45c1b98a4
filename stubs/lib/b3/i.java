// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified b3.i): its create takes the minified Continuation.
package b3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Java because SuspendLambda is Kotlin-internal. A launch calls create(Object, Continuation), handed on to the subclass's create(Object, Z2.c_2). */
public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements Z2.c_2<Object> {
    public i(int arity, Z2.c_2 completion) {
        super(arity, completion);
    }

    /** Overridden by two-argument lambdas; as in BaseContinuationImpl, it throws if not. */
    public Z2.c_2 create(Object value, Z2.c_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof Z2.c_2 ? (Z2.c_2<?>) completion : new Completion(completion));
    }

    private static final class Completion implements Z2.c_2<Object> {
        private final Continuation<Object> delegate;

        Completion(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }

    /** Overridden by one-argument (receiver-less) lambdas; as in BaseContinuationImpl, it throws if not. */
    public Z2.c_2 create(Z2.c_2<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** A start of a one-argument lambda, handed on to the subclass's create(Z2.c_2). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Continuation completion) {
        return create(completion instanceof Z2.c_2 ? (Z2.c_2<?>) completion : new Completion(completion));
    }
}

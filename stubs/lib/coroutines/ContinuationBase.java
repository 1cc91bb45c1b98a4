// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the invented name coroutines.ContinuationBase (the one b3.c_2).
package coroutines;

public abstract class ContinuationBase extends b3.c_2 {
    @SuppressWarnings("unchecked")
    public ContinuationBase(ContinuationBase completion) {
        super((kotlin.coroutines.Continuation<Object>) (Object) completion);
    }
}

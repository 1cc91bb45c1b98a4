// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified b3.c_2).
package b3;

import kotlin.coroutines.Continuation;

/** Java because ContinuationImpl is Kotlin-internal: Kotlin may not extend it, Java may. Subclasses override invokeSuspend(Object). */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}

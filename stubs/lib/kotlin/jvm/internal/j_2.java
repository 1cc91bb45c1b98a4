// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (minified kotlin.jvm.internal.j_2): a bound function reference; R8 put the flags before the owner.
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

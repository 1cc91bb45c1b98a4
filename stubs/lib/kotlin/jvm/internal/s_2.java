// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (minified kotlin.jvm.internal.s_2): d = element.
package kotlin.jvm.internal;

public final class s_2 {
    public boolean d;
}

// Stand-in for kotlin.Unit (minified V2.q): a = Unit.INSTANCE.
package V2;

public final class q {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

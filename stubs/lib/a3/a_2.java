// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (minified a3.a_2): the marker the compiled lambdas read and never return.
package a3;

public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = new a_2();
}

// Stand-in for the R8-merged class v0.c_2 (c0 = kotlin.ResultKt.throwOnFailure).
package v0;

public final class c_2 {
    /** Throws the exception held by a failed kotlin.Result; does nothing otherwise. Java because throwOnFailure is Kotlin-internal (@PublishedApi). */
    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

// Stand-in for the R8-merged class v0.c_2 (c0 = kotlin.ResultKt.throwOnFailure, x = createFailure; a, b, d = the app's ui.Components textField, errorText, primaryButton).
package v0;

public final class c_2 {
    /** Throws the exception held by a failed kotlin.Result; does nothing otherwise. Java because throwOnFailure is Kotlin-internal (@PublishedApi). */
    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result holding th. */
    public static Object x(Throwable th) {
        return kotlin.ResultKt.createFailure(th);
    }

    public static void a(String value, i3.c_2 onValueChange, String label, androidx.compose.ui.Modifier modifier, boolean isPassword,
            int keyboardType, boolean flag, S.m_2 composer, int changed, int defaults) {
        ui.Components.textField(value, (kotlin.jvm.functions.Function1) onValueChange, label, modifier, isPassword, keyboardType, flag, composer, changed, defaults);
    }

    public static void b(String error, androidx.compose.ui.Modifier modifier, S.m_2 composer, int changed) {
        ui.Components.errorText(error, modifier, composer, changed);
    }

    public static void d(String text, i3.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean loading, boolean enabled,
            S.m_2 composer, int changed, int defaults) {
        ui.Components.primaryButton(text, (kotlin.jvm.functions.Function0) onClick, modifier, loading, enabled, composer, changed, defaults);
    }
}

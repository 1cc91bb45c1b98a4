// Stand-in for the R8-merged class v0.c_2 (c0 = kotlin.ResultKt.throwOnFailure, x = createFailure (a V2.k_2), T = listOf, N = KeyEvent type; a, b, d = the app's ui.Components textField, errorText, primaryButton; c = HorizontalPager, e = the cached BrokenImage ImageVector).
package v0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    /** Throws the exception held by a failed kotlin.Result; does nothing otherwise. Java because throwOnFailure is Kotlin-internal (@PublishedApi). */
    public static void c0(Object result) {
        if (result instanceof V2.k_2) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((V2.k_2) result).a));
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result holding th. */
    public static Object x(Throwable th) {
        return new V2.k_2(th);
    }

    /** listOf(element) */
    public static <T> java.util.List<T> T(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** KeyEvent.type: 2 = KeyDown, 1 = KeyUp, 0 = Unknown. */
    public static int N(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }

    public static void a(String value, Function1 onValueChange, String label, androidx.compose.ui.Modifier modifier, boolean isPassword,
            int keyboardType, boolean flag, S.m_2 composer, int changed, int defaults) {
        ui.Components.textField(value, (kotlin.jvm.functions.Function1) onValueChange, label, modifier, isPassword, keyboardType, flag, composer, changed, defaults);
    }

    public static void b(String error, androidx.compose.ui.Modifier modifier, S.m_2 composer, int changed) {
        ui.Components.errorText(error, modifier, composer, changed);
    }

    public static void d(String text, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean loading, boolean enabled,
            S.m_2 composer, int changed, int defaults) {
        ui.Components.primaryButton(text, (kotlin.jvm.functions.Function0) onClick, modifier, loading, enabled, composer, changed, defaults);
    }

    /** The ImageVector cached by the compiled BrokenImage icon (ErrorImageContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount / spacing, verticalAlignment, flingBehavior,
     * userScrollEnabled, reverseLayout, key, pageContent, composer, changed): the current page of state, composed by pageContent
     * (PagerScope, page, composer, changed); the other parameters are accepted and ignored.
     */
    public static void c(D.d_2 state, androidx.compose.ui.Modifier modifier, Object contentPadding, Object pageSize, float pageSpacing,
            Object verticalAlignment, Object flingBehavior, boolean reverseLayout, Object key, Object pageNestedScrollConnection,
            a0.a_2 pageContent, S.m_2 composer, int changed) {
        S.q c = (S.q) composer;
        androidx.compose.foundation.pager.PagerKt.pager(c, state, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, page -> {
            pageContent.invoke(androidx.compose.foundation.pager.PagerKt.pagerScope(), page, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** SkippableItem(itemProvider, saveableStateHolder, index, key, composer, changed): the stand-in composes no lazy items. */
    public static void h(C.y_2 itemProvider, b0.h_2 saveableStateHolder, int index, Object key, S.m_2 composer, int changed) {
    }

    /** LazySaveableStateHolderProvider(holder, content, composer, changed): the content composed with the holder. */
    public static void g(b0.h_2 holder, a0.a_2 content, S.m_2 composer, int changed) {
        content.invoke(holder, composer, 0);
    }
}

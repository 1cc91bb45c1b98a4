// Stand-in for the R8-merged class Y0.f_2 (l = kotlin.io.CloseableKt.closeFinally).
package Y0;

import java.io.Closeable;

public final class f_2 {
    /** Closes c; a failure while closing is added to cause as suppressed. Java because closeFinally is Kotlin-internal (@PublishedApi). */
    public static void l(Closeable c, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(c, cause);
    }
}

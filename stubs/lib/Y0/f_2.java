// Stand-in for the R8-merged class Y0.f_2 (l = kotlin.io.CloseableKt.closeFinally; D = compose TextUnitKt.getSp; j = compose ClipKt.clip).
package Y0;

import java.io.Closeable;

public final class f_2 {
    /** Closes c; a failure while closing is added to cause as suppressed. Java because closeFinally is Kotlin-internal (@PublishedApi). */
    public static void l(Closeable c, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(c, cause);
    }

    /** sp: Compose's packed TextUnit (type 1 = sp in the high 32 bits, the float's bits below). */
    public static long D(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** clip: accepted and ignored (a shaped background draws its own outline). */
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return modifier;
    }
}

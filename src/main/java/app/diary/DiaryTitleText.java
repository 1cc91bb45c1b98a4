/*
 * Emits a composable Text whose string and style depend on the mode and the captured text. Mode 0
 * picks one of two fixed headings by whether the text is empty, mode 1 shows the text at a set
 * font size, and any other mode shows the text unstyled. Each branch applies the same skip test
 * first.
 */
package app.diary;

import app.support.Composer;
import app.support.Composer2;
import material.ButtonsKt;
import units.SizeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Parameterised Text composable for the diary screen.
 *   mode=0: "新日记" when the text is empty, else "编辑日记"
 *   mode=1: the text at 14sp
 *   other:  the text
 */
public final class DiaryTitleText implements Function2 {

    public final int mode;
    public final String text;

    public DiaryTitleText(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerAny, Object _flags) {
        Object o1 = this.mode;
        Object o2 = composerAny;
        // The second argument must be a Number whose low two bits decide skipping. For example, 2
        // allows a skip while the composer is skipping, while 0 or 3 always renders.
        int flags = ((Number) _flags).intValue();
        switch (((int)o1)) {
            case 0: {
                Composer c = (Composer) o2;
                // Skip when the composer reports that nothing changed
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    StringBuilder sb;
                    // Only whether the text is empty is used, not its content. A null text throws
                    // here instead of choosing a heading.
                    if (this.text.length() == 0) {
                        sb = new StringBuilder();
                        // "新日记"
                        sb.append("\u65b0\u65e5\u8bb0");
                    } else {
                        sb = new StringBuilder();
                        // "编辑日记"
                        sb.append("\u7f16\u8f91\u65e5\u8bb0");
                    }
                    ButtonsKt.Text(sb.toString(), null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, c, 0, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    // 14sp font size
                    long fontSize = SizeUtils.sp(14);
                    // Unlike the other branches, the fourth argument carries the size from
                    // SizeUtils.sp(14), and the trailing ints are 3072 and 131062 instead of 0 and
                    // 0x1FFFE.
                    ButtonsKt.Text(this.text, null, 0L, fontSize, null, 0L, 0L, 0, false,
                            0, 0, null, c, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            default:
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    ButtonsKt.Text(this.text, null, 0L, 0L, null, 0L, 0L, 0, false,
                            0, 0, null, c, 0, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
        }
    }
}

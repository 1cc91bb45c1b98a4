/*
 * A two-argument function that chooses one of four constant strings and passes it to B1_2.b.
 * variant picks the pair and flag picks within it. Before that, it runs the same low-two-bits skip
 * check on the second argument as PrivacyDialogKind.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import P.B1_2;

public final class PromptDialog implements Function2 {
    /**
     * Only 0 has its own case; every other value uses the default branch.
     */
    public final int variant;
    public final boolean flag;
    
    /**
     * Takes flag first and variant second, the reverse of the field order, so the two arguments
     * are easy to swap by mistake.
     */
    public PromptDialog(final boolean flag, final int variant) {
        this.variant = variant;
        this.flag = flag;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final S.m_2 composer = (S.m_2)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final S.q composer2 = (S.q)composer;
                    if (composer2.x()) {
                        composer2.L();
                        return Unit.INSTANCE;
                    }
                }
                // Example: new PromptDialog(true, 1) reaches default and passes the first string
                // here. new PromptDialog(false, 0) reaches case 0 and passes the second string
                // there. Unlike PrivacyDialogKind, the int after the first argument is 0, not 6.
                B1_2.b(this.flag ? "\u9a8c\u8bc1\u8eab\u4efd" : "\u4fe1\u4efb\u4eba\u90ae\u7bb1", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 0: {
                final S.m_2 composer3 = (S.m_2)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final S.q composer4 = (S.q)composer3;
                    if (composer4.x()) {
                        composer4.L();
                        return Unit.INSTANCE;
                    }
                }
                B1_2.b(this.flag ? "\u9632\u5237\u77ed\u89c6\u9891\u8bd5\u7528\u5df2\u5230\u671f" : "\u89e3\u9501\u9632\u5237\u77ed\u89c6\u9891", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}

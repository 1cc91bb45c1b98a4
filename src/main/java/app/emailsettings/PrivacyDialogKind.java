/*
 * Four shared instances, each a two-argument function with fixed text chosen by type: 0 is PAUSED,
 * 1 is EXPIRED_WARNING, 2 is LOCK_SCHEDULE and 3 is ABOUT. Every branch runs the same skip check
 * on the second argument. Otherwise it passes one constant string to B1_2.b with identical
 * remaining arguments. The instances hold no other state, so the constants can be reused anywhere.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import P.B1_2;

public final class PrivacyDialogKind implements Function2 {
    public static final PrivacyDialogKind PAUSED;
    public static final PrivacyDialogKind EXPIRED_WARNING;
    public static final PrivacyDialogKind LOCK_SCHEDULE;
    public static final PrivacyDialogKind ABOUT;
    /**
     * Picks the branch in invoke. Only 0, 1 and 2 have their own cases, so 3 (ABOUT) and any other
     * value reach the default branch.
     */
    public final int type;
    
    static {
        PAUSED = new PrivacyDialogKind(0);
        EXPIRED_WARNING = new PrivacyDialogKind(1);
        LOCK_SCHEDULE = new PrivacyDialogKind(2);
        ABOUT = new PrivacyDialogKind(3);
    }
    
    /**
     * The constructor is public, so instances with other type values can be built, and they behave
     * exactly like ABOUT.
     */
    public PrivacyDialogKind(final int type) {
        this.type = type;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            default: {
                final S.m_2 composer = (S.m_2)o;
                // The check keeps the low two bits of o2. When they equal 2 and S.q.x() returns
                // true, the branch calls L() and returns before B1_2.b. Example: o2 = 6 gives 6 &
                // 3 = 2, so the skip path applies if x() is true. o2 = 7 gives 3, so B1_2.b always
                // runs. The skip path also requires the first argument to be an S.q.
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final S.q composer2 = (S.q)composer;
                    if (composer2.x()) {
                        composer2.L();
                        return Unit.INSTANCE;
                    }
                }
                // Only the string differs between branches; the other literal arguments, including
                // 6 after the first argument, are the same in all four.
                B1_2.b("\u5173\u4e8e \u793a\u4f8b\u5e94\u7528", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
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
                B1_2.b("\u9632\u5237\u77ed\u89c6\u9891\u5df2\u6682\u505c", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1: {
                final S.m_2 composer5 = (S.m_2)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final S.q composer6 = (S.q)composer5;
                    if (composer6.x()) {
                        composer6.L();
                        return Unit.INSTANCE;
                    }
                }
                B1_2.b("\u8ddd\u79bb\u4e0a\u6b21\u8054\u7f51\u6821\u9a8c\u5df2\u8d85\u8fc7 7 \u5929\uff0c\u9632\u5237\u77ed\u89c6\u9891\u529f\u80fd\u5df2\u6682\u505c\u3002\n\u8bf7\u8fde\u63a5\u7f51\u7edc\u540e\u91cd\u65b0\u6253\u5f00 App\uff0c\u6821\u9a8c\u901a\u8fc7\u4f1a\u81ea\u52a8\u6062\u590d\u3002", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                final S.m_2 composer7 = (S.m_2)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final S.q composer8 = (S.q)composer7;
                    if (composer8.x()) {
                        composer8.L();
                        return Unit.INSTANCE;
                    }
                }
                B1_2.b("\u9501\u5c4f\u65f6\u6bb5", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}

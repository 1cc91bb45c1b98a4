/*
 * Forwards checked and enabled flags and a one-argument change callback to SleepScreenKt.ToggleRow
 * on each invoke. The first argument is cast to S.m_2, S.d_2.U(1) goes last, and the second
 * argument is ignored.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function2
{
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    
    public ToggleAction(final boolean checked, final boolean enabled, final Function1 onCheckedChange, final int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        SleepScreenKt.ToggleRow(this.checked, this.enabled, this.onCheckedChange, composer, S.d_2.U(1));
        return Unit.INSTANCE;
    }
}

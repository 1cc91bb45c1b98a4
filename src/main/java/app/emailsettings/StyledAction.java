/*
 * Holds a long color value, a click callback, an a0.a_2 content object and a defaults int, and
 * forwards them to SleepScreenKt.TipBanner each time it is invoked.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledAction implements Function2
{
    public final long color;
    public final Function0 onClick;
    public final a0.a_2 content;
    public final int defaults;
    
    public StyledAction(final long color, final Function0 onClick, final a0.a_2 content, final int changed, final int defaults) {
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        final a0.a_2 content = this.content;
        // The argument before last is fixed at S.d_2.U(391), and defaults is passed through as the
        // last argument.
        SleepScreenKt.TipBanner(this.color, this.onClick, content, composer, S.d_2.U(391), this.defaults);
        return Unit.INSTANCE;
    }
}

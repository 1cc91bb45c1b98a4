/*
 * Carries visible and enabled flags, a text string, a click callback and a text-change callback
 * into SleepScreenKt.TextSection on each invoke. The values are fixed at construction, so showing
 * new text requires a new instance.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextAction implements Function2
{
    public final boolean visible;
    public final boolean enabled;
    public final String text;
    public final Function0 onClick;
    public final Function1 onTextChange;
    
    public TextAction(final boolean visible, final boolean enabled, final String text, final Function0 onClick, final Function1 onTextChange, final int changed) {
        this.visible = visible;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.onTextChange = onTextChange;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        final Function1 onTextChange = this.onTextChange;
        // The first argument must be an S.m_2 and the second is ignored. The trailing argument is
        // always S.d_2.U(1).
        SleepScreenKt.TextSection(this.visible, this.enabled, this.text, this.onClick, onTextChange, composer, S.d_2.U(1));
        return Unit.INSTANCE;
    }
}

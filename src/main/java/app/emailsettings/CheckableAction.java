/*
 * Captures a title, a subtitle, a checked flag, a SettingsUiState and three callbacks. Each invoke
 * replays them unchanged into SleepScreenKt.RouteIndicator, so showing different values needs a
 * new instance.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckableAction implements Function2
{
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final SettingsUiState uiState;
    public final Function0 onClick;
    public final Function3 content;
    public final Function0 onDismiss;
    
    public CheckableAction(final String title, final String subtitle, final boolean checked, final SettingsUiState uiState, final Function0 onClick, final Function3 content, final Function0 onDismiss, final int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.uiState = uiState;
        this.onClick = onClick;
        this.content = content;
        this.onDismiss = onDismiss;
    }
    
    /**
     * The first argument is cast to S.m_2 and passed along, and the second is ignored. The
     * trailing argument is always S.d_2.U(1). The content lambda is a Function3, so callers must
     * supply a three-argument function.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        final Function3 content = this.content;
        SleepScreenKt.RouteIndicator(this.title, this.subtitle, this.checked, this.uiState, this.onClick, content, this.onDismiss, composer, S.d_2.U(1));
        return Unit.INSTANCE;
    }
}

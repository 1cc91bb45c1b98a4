/*
 * Captures a title, a SettingsUiState and five callbacks, and forwards them in that order to
 * SleepScreenKt.TitledSection each time invoke runs. The callbacks are value change, click,
 * toggle, a two-argument content function and dismiss.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledAction implements Function2
{
    public final String title;
    public final SettingsUiState uiState;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final Function1 onToggle;
    /**
     * Typed as Function2, unlike the Function3 content field in CheckableAction. The two lambdas
     * are not interchangeable.
     */
    public final Function2 content;
    public final Function0 onDismiss;
    
    public TitledAction(final String title, final SettingsUiState uiState, final Function1 onValueChange, final Function0 onClick, final Function1 onToggle, final Function2 content, final Function0 onDismiss, final int changed) {
        this.title = title;
        this.uiState = uiState;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.content = content;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        final Function2 content = this.content;
        // The first argument is cast to S.m_2 and the second is unused. The fixed trailing
        // argument is S.d_2.U(1).
        SleepScreenKt.TitledSection(this.title, this.uiState, this.onValueChange, this.onClick, this.onToggle, content, this.onDismiss, composer, S.d_2.U(1));
        return Unit.INSTANCE;
    }
}

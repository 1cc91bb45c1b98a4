/*
 * One class serving two render paths, chosen by which constructor built it. The ConfigState
 * constructor sets mode 0 and invoke goes to SleepScreenKt.ConfigContent. The DownloadState
 * constructor sets mode 1 and invoke goes to SleepScreenKt.RouteContent. The target, extra and
 * handler fields are stored loosely typed and cast back in invoke, so their real types depend on
 * mode.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.update.DownloadState;

public final class ModeAction implements Function2
{
    /**
     * Only the constructors write this, as 0 or 1. Anything other than 0 takes the default branch.
     */
    public final int mode;
    public final Object target;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Object extra;
    public final kotlin.Function<?> handler;
    
    /**
     * Mode 0 layout: target is a ConfigState, extra is a SettingsUiState and handler is a
     * Function1.
     */
    public ModeAction(final ConfigState target, final SettingsUiState extra, final Function0 primaryAction, final Function1 handler, final Function0 secondaryAction, final int changed) {
        this.mode = 0;
        this.target = target;
        this.extra = extra;
        this.primaryAction = primaryAction;
        this.handler = handler;
        this.secondaryAction = secondaryAction;
    }
    
    /**
     * Mode 1 layout: target is a DownloadState, extra is a Function0 and handler is a Function2.
     */
    public ModeAction(final DownloadState target, final Function0 primaryAction, final Function0 secondaryAction, final Function0 extra, final Function2 handler, final int changed) {
        this.mode = 1;
        this.target = target;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.extra = extra;
        this.handler = handler;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Example: an instance built from a DownloadState has mode 1, which matches no case. It
        // falls to default and casts extra to Function0 and handler to Function2. The casts
        // succeed only because each constructor pairs mode with matching field types.
        switch (this.mode) {
            default: {
                final S.m_2 composer = (S.m_2)o;
                final int changed = S.d_2.U(1);
                SleepScreenKt.RouteContent((DownloadState)this.target, this.primaryAction, this.secondaryAction, (Function0)this.extra, (Function2)this.handler, composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                final S.m_2 composer2 = (S.m_2)o;
                final int changed2 = S.d_2.U(1);
                final Function0 secondaryAction = this.secondaryAction;
                SleepScreenKt.ConfigContent((ConfigState)this.target, (SettingsUiState)this.extra, this.primaryAction, (Function1)this.handler, secondaryAction, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}

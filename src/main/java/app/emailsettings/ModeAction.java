package app.emailsettings;

import app.update.DownloadState;

public final class ModeAction implements i3.e_2
{
    public final int mode;
    public final Object target;
    public final i3.a_2 primaryAction;
    public final i3.a_2 secondaryAction;
    public final Object extra;
    public final kotlin.Function<?> handler;
    
    public ModeAction(final ConfigState target, final SettingsUiState extra, final i3.a_2 primaryAction, final i3.c_2 handler, final i3.a_2 secondaryAction, final int changed) {
        this.mode = 0;
        this.target = target;
        this.extra = extra;
        this.primaryAction = primaryAction;
        this.handler = handler;
        this.secondaryAction = secondaryAction;
    }
    
    public ModeAction(final DownloadState target, final i3.a_2 primaryAction, final i3.a_2 secondaryAction, final i3.a_2 extra, final i3.e_2 handler, final int changed) {
        this.mode = 1;
        this.target = target;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.extra = extra;
        this.handler = handler;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                final S.m_2 composer = (S.m_2)o;
                final int changed = S.d_2.U(1);
                SleepScreenKt.RouteContent((DownloadState)this.target, this.primaryAction, this.secondaryAction, (i3.a_2)this.extra, (i3.e_2)this.handler, composer, changed);
                return V2.q.a;
            }
            case 0: {
                final S.m_2 composer2 = (S.m_2)o;
                final int changed2 = S.d_2.U(1);
                final i3.a_2 secondaryAction = this.secondaryAction;
                SleepScreenKt.ConfigContent((ConfigState)this.target, (SettingsUiState)this.extra, this.primaryAction, (i3.c_2)this.handler, secondaryAction, composer2, changed2);
                return V2.q.a;
            }
        }
    }
}

package app.emailsettings;

public final class CheckableAction implements i3.e_2
{
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final SettingsUiState uiState;
    public final i3.a_2 onClick;
    public final i3.f_2 content;
    public final i3.a_2 onDismiss;
    
    public CheckableAction(final String title, final String subtitle, final boolean checked, final SettingsUiState uiState, final i3.a_2 onClick, final i3.f_2 content, final i3.a_2 onDismiss, final int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.uiState = uiState;
        this.onClick = onClick;
        this.content = content;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        final i3.f_2 content = this.content;
        SleepScreenKt.RouteIndicator(this.title, this.subtitle, this.checked, this.uiState, this.onClick, content, this.onDismiss, composer, S.d_2.U(1));
        return V2.q.a;
    }
}

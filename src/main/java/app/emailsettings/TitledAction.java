package app.emailsettings;

public final class TitledAction implements i3.e_2
{
    public final String title;
    public final SettingsUiState uiState;
    public final i3.c_2 onValueChange;
    public final i3.a_2 onClick;
    public final i3.c_2 onToggle;
    public final i3.e_2 content;
    public final i3.a_2 onDismiss;
    
    public TitledAction(final String title, final SettingsUiState uiState, final i3.c_2 onValueChange, final i3.a_2 onClick, final i3.c_2 onToggle, final i3.e_2 content, final i3.a_2 onDismiss, final int changed) {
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
        final i3.e_2 content = this.content;
        SleepScreenKt.TitledSection(this.title, this.uiState, this.onValueChange, this.onClick, this.onToggle, content, this.onDismiss, composer, S.d_2.U(1));
        return V2.q.a;
    }
}

package app.emailsettings;

public final class TextAction implements i3.e_2
{
    public final boolean visible;
    public final boolean enabled;
    public final String text;
    public final i3.a_2 onClick;
    public final i3.c_2 onTextChange;
    
    public TextAction(final boolean visible, final boolean enabled, final String text, final i3.a_2 onClick, final i3.c_2 onTextChange, final int changed) {
        this.visible = visible;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.onTextChange = onTextChange;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        final i3.c_2 onTextChange = this.onTextChange;
        SleepScreenKt.TextSection(this.visible, this.enabled, this.text, this.onClick, onTextChange, composer, S.d_2.U(1));
        return V2.q.a;
    }
}

package app.emailsettings;

import java.util.List;

public final class SettingsSaveAction implements i3.e_2
{
    public final Integer selectedIndex;
    public final List items;
    public final boolean enabled;
    public final boolean loading;
    public final String title;
    public final boolean checked;
    public final String message;
    public final i3.c_2 onSelect;
    public final i3.c_2 onChange;
    public final i3.a_2 onSave;
    
    public SettingsSaveAction(final Integer selectedIndex, final List items, final boolean enabled, final boolean loading, final String title, final boolean checked, final String message, final i3.c_2 onSelect, final i3.c_2 onChange, final i3.a_2 onSave, final int changed) {
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.enabled = enabled;
        this.loading = loading;
        this.title = title;
        this.checked = checked;
        this.message = message;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onSave = onSave;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        SleepScreenKt.SettingsSaveSection(this.selectedIndex, this.items, this.enabled, this.loading, this.title, this.checked, this.message, this.onSelect, this.onChange, this.onSave, composer, S.d_2.U(1));
        return V2.q.a;
    }
}

/*
 * A snapshot of ten values: a selected index, an item list, enabled and loading flags, a title, a
 * checked flag, a message, two one-argument callbacks and a save callback. They are forwarded
 * unchanged to SleepScreenKt.SettingsSaveSection each time invoke runs.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class SettingsSaveAction implements Function2
{
    /**
     * Boxed, so it may be null. It is passed through as is, with no range check against items.
     */
    public final Integer selectedIndex;
    /**
     * Only the reference is stored here, so later changes its owner makes to the list appear in
     * later invokes.
     */
    public final List items;
    public final boolean enabled;
    public final boolean loading;
    public final String title;
    public final boolean checked;
    public final String message;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onSave;
    
    public SettingsSaveAction(final Integer selectedIndex, final List items, final boolean enabled, final boolean loading, final String title, final boolean checked, final String message, final Function1 onSelect, final Function1 onChange, final Function0 onSave, final int changed) {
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
    
    /**
     * The first argument is cast to S.m_2 and the second is ignored. S.d_2.U(1) is always the
     * final argument.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        SleepScreenKt.SettingsSaveSection(this.selectedIndex, this.items, this.enabled, this.loading, this.title, this.checked, this.message, this.onSelect, this.onChange, this.onSave, composer, S.d_2.U(1));
        return Unit.INSTANCE;
    }
}

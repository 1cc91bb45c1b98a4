/*
 * Captures SettingsData, a long timestamp and a click callback, and forwards them to
 * SleepScreenKt.PlaybackSection on each invoke. The first argument is cast to S.m_2, S.d_2.U(1)
 * goes last, and the second argument is ignored.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.dravalix.android.core.network.dto.SettingsData;

public final class PlaybackAction implements Function2
{
    public final SettingsData settings;
    public final long timestamp;
    public final Function0 onClick;
    
    public PlaybackAction(final SettingsData settings, final long timestamp, final Function0 onClick, final int changed) {
        this.settings = settings;
        this.timestamp = timestamp;
        this.onClick = onClick;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final S.m_2 composer = (S.m_2)o;
        SleepScreenKt.PlaybackSection(this.settings, this.timestamp, this.onClick, composer, S.d_2.U(1));
        return Unit.INSTANCE;
    }
}

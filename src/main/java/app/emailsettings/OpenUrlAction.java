/*
 * A coroutine-style body that opens the svPayUrl of the SettingsUiState held in state with an
 * ACTION_VIEW intent, then writes a reset copy into viewModel._uiState. The URL comes from the
 * captured state holder, not from the view model's flow. create stores its first argument as scope
 * on the new copy, and invoke runs that copy once.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenUrlAction extends b3.i implements Function2<Object, Object, Object> {
    /**
     * Written only by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final S.c0_2 state;
    public final SettingsViewModel viewModel;
    public final Context context;
    
    public OpenUrlAction(final S.c0_2 state, final SettingsViewModel viewModel, final Context context, final Z2.c_2 completion) {
        super(2, completion);
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
    }
    
    @Override
    public final Z2.c_2 create(final Object scope, final Z2.c_2 completion) {
        final OpenUrlAction action = new OpenUrlAction(this.state, this.viewModel, this.context, completion);
        action.scope = scope;
        return action;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final OpenUrlAction action = (OpenUrlAction) create(o, (Z2.c_2) o2);
        final Object unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final a3.a_2 suspended = a3.a_2.COROUTINE_SUSPENDED;
        v0.c_2.c0(o);
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        final int n = SleepScreenKt.count;
        final String svPayUrl = ((SettingsUiState) this.state.getValue()).getSvPayUrl();
        // A null URL skips both the launch and the reset, so _uiState keeps its current values.
        if (svPayUrl != null) {
            final Context context = this.context;
            // Both Uri.parse and startActivity sit inside the try. If either throws, for example
            // ActivityNotFoundException when no activity handles the URI, the Throwable is passed
            // to v0.c_2.x and the reset below still runs.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(svPayUrl)));
            }
            catch (Throwable t) {
                v0.c_2.x(t);
            }
            // retry until the cleared state wins the compare-and-set
            while (true) {
                final kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel._uiState;
                final Object value = mutableStateFlow.getValue();
                final SettingsUiState settingsUiState = (SettingsUiState) value;
                // Each attempt rebuilds the copy from the value just read. In Kotlin's
                // copy$default, fields whose bit is set in the final mask keep that read value,
                // and the others take the literals given here.
                if (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(settingsUiState, false, null, false, null, null, false, false, false, false, false, null, null, false, null, null, null, false, null, false, false, false, null, false, null, false, null, null, null, 0, 0, 1006632959))) {
                    continue;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback with four behaviours selected by kind. Kinds 0 and 1 write false or null
 * into state, then call reload and publish. Kind 2 writes false and calls syncNow. Any other kind
 * resets _uiState and, when the SettingsUiState in state reports offline, passes a new
 * RefreshSettingsContinuation to r3.w_2.p. The holder's expected content therefore depends on
 * kind.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0
{
    public final int kind;
    public final SettingsViewModel viewModel;
    public final S.c0_2 state;
    
    public ViewModelAction(final SettingsViewModel viewModel, final S.c0_2 state, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Order matters here: the state write comes first, then reload, then publish.
                this.state.setValue((Object)false);
                final SettingsViewModel viewModel = this.viewModel;
                viewModel.reload();
                viewModel.publish();
                return Unit.INSTANCE;
            }
            case 1: {
                // Differs from kind 0 only in writing null instead of false.
                this.state.setValue(null);
                final SettingsViewModel viewModel2 = this.viewModel;
                viewModel2.reload();
                viewModel2.publish();
                return Unit.INSTANCE;
            }
            case 2:
                this.state.setValue((Object)false);
                this.viewModel.syncNow();
                return Unit.INSTANCE;
            default: {
                final SettingsViewModel viewModel3 = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
                Object value;
                // retry until the reset state wins the compare-and-set
                do {
                    mutableStateFlow = viewModel3._uiState;
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), SettingsUiState.copy$default((SettingsUiState)value, false, null, false, null, null, false, false, false, false, false, null, null, false, null, null, null, false, null, false, false, false, null, false, null, false, null, null, null, 0, 0, 1062731775)));
                // The offline check reads the captured holder, not the freshly reset _uiState, and
                // requires state to hold a SettingsUiState.
                if (((SettingsUiState)this.state.getValue()).getOffline()) {
                    // The view model's viewModelScope, null, the new RefreshSettingsContinuation
                    // and 3 are handed to r3.w_2.p. When offline is false, nothing is passed on.
                    r3.w_2.p(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), null, new RefreshSettingsContinuation(viewModel3), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

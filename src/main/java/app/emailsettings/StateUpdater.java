package app.emailsettings;

import app.lock.storage.LocalSettings;
import u3.f_2;

public final class StateUpdater implements f_2
{
    public final SettingsViewModel viewModel;
    
    public StateUpdater(final SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object emit(final Object o, final Z2.c_2 completion) {
        final LocalSettings localSettings = (LocalSettings)o;
        final u3.O_2 uiState = this.viewModel._uiState;
        // retry until the merged state wins the compare-and-set
        while (true) {
            final Object value = uiState.getValue();
            final SettingsUiState settingsUiState = (SettingsUiState)value;
            final u3.O_2 mutableStateFlow = uiState;
            if (!mutableStateFlow.g(value, SettingsUiState.copy$default(settingsUiState, false, null, false, null, null, false, false, false, false, null, null, localSettings.lockEnabled, localSettings.lockStart, localSettings.lockEnd, localSettings.trustedEmail, localSettings.shortVideoGuard, localSettings.guardedApps, localSettings.strictMode, false, false, null, false, null, false, null, null, null, 0, 0, 1073221631))) {
                continue;
            }
            break;
        }
        return V2.q.a;
    }
}

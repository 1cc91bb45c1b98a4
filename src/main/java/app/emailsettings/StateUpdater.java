/*
 * A flow collector that merges each emitted LocalSettings into the view model's _uiState. For
 * every emission it copies seven short-video values into a new SettingsUiState: lock enabled,
 * entitlement status, trial end millis, price in fen, expired notice, pay methods and stale
 * notice. The other fields come from the current state or the copy's literals, depending on the
 * mask.
 */
package app.emailsettings;

import kotlin.Unit;
import app.lock.storage.LocalSettings;

public final class StateUpdater implements kotlinx.coroutines.flow.FlowCollector
{
    public final SettingsViewModel viewModel;
    
    public StateUpdater(final SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object emit(final Object o, final kotlin.coroutines.Continuation completion) {
        // The emitted value must be a LocalSettings, or the cast throws ClassCastException.
        final LocalSettings localSettings = (LocalSettings)o;
        final kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel._uiState;
        // retry until the merged state wins the compare-and-set
        while (true) {
            final Object value = uiState.getValue();
            final SettingsUiState settingsUiState = (SettingsUiState)value;
            final kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = uiState;
            // The getters run inside the loop, so a retry re-reads them from the same
            // LocalSettings. The copy always starts from the value just read, so a concurrent
            // writer's changes stay in the fields the mask keeps.
            if (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default(settingsUiState, false, null, false, null, null, false, false, false, false, false, null, null, localSettings.getShortVideoLockEnabled(), localSettings.getSvEntitlementStatus(), localSettings.getSvTrialEndsAtMillis(), localSettings.getSvPriceFen(), localSettings.getSvExpiredNotice(), localSettings.getSvPayMethods(), localSettings.getSvStaleNotice(), false, false, null, false, null, false, null, null, null, 0, 0, 1073221631))) {
                continue;
            }
            break;
        }
        // The method never suspends and ignores the completion it receives.
        return Unit.INSTANCE;
    }
}

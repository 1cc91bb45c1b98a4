/*
 * A no-argument callback that maps kind to one view-model call. Kinds 0 and 3 call select(null)
 * and kind 1 calls reload. Kind 2 passes a new SyncSettingsContinuation with viewModelScope to
 * r3.w_2.p. Any other value calls close.
 */
package app.emailsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCommand implements Function0
{
    public final int kind;
    public final SettingsViewModel viewModel;
    
    public ViewModelCommand(final SettingsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke() {
        // Example: kind 4 or -1 reaches default and closes the view model, while kind 3 shares the
        // select(null) path with kind 0.
        switch (this.kind) {
            default: {
                this.viewModel.close();
                return Unit.INSTANCE;
            }
            case 2: {
                final SettingsViewModel viewModel = this.viewModel;
                r3.w_2.p(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new SyncSettingsContinuation(viewModel), 3);
                return Unit.INSTANCE;
            }
            case 1:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 3:
            case 0:
                this.viewModel.select(null);
                return Unit.INSTANCE;
        }
    }
}

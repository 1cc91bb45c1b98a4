/*
 * Disposal callback holding an insets controller and two appearance flags. When dispose is called,
 * it applies the captured light-appearance settings to the status bars and then to the navigation
 * bars.
 */
package app.emailsettings;

public final class SettingsDisposable implements S.F_2
{
    public final androidx.core.view.WindowInsetsControllerCompat insetsController;
    /**
     * Value passed to setAppearanceLightStatusBars on dispose. It is fixed at construction, so
     * later changes to the bars are overwritten.
     */
    public final boolean lightStatusBars;
    public final boolean lightNavigationBars;
    
    public SettingsDisposable(final androidx.core.view.WindowInsetsControllerCompat insetsController, final boolean lightStatusBars, final boolean lightNavigationBars) {
        this.insetsController = insetsController;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }
    
    @Override
    public final void dispose() {
        this.insetsController.setAppearanceLightStatusBars(this.lightStatusBars);
        this.insetsController.setAppearanceLightNavigationBars(this.lightNavigationBars);
    }
}

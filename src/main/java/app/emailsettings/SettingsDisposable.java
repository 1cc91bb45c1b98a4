package app.emailsettings;

public final class SettingsDisposable implements S.F_2
{
    public final l.p_2 insetsController;
    public final boolean lightStatusBars;
    public final boolean lightNavigationBars;
    
    public SettingsDisposable(final l.p_2 insetsController, final boolean lightStatusBars, final boolean lightNavigationBars) {
        this.insetsController = insetsController;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }
    
    @Override
    public final void dispose() {
        final Y0.a_2 impl = (Y0.a_2) this.insetsController.e;
        impl.C(this.lightStatusBars);
        impl.B(this.lightNavigationBars);
    }
}

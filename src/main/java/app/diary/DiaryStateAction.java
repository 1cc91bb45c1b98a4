/*
 * Composable wrapper that calls ScreenComposables.showSettingsPanel with the captured action and
 * diary view model, plus the composer taken from the first argument. Both mode branches make the
 * identical call.
 */
package app.diary;

import app.support.Composer;
import app.support.ComposeHelper;
import screens.ScreenComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable lambda that shows ScreenComposables.showSettingsPanel with the
 * captured action and view model.
 */
public final class DiaryStateAction implements Function2 {

    public final int mode;
    public final Function0 action;
    public final DiaryViewModel state;

    public DiaryStateAction(Function0 action, DiaryViewModel state, int _flags, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerAny, Object _flags) {
        Object o1 = this.mode;
        Object o2 = composerAny;
        switch (((int)o1)) {
            case 0:
                // The changed mask is fixed by ComposeHelper.changedFlags(1). The incoming second
                // argument is ignored, as is the constructor's int flag.
                int f0 = ComposeHelper.changedFlags(1);
                Composer c0 = (Composer) o2;
                ScreenComposables.showSettingsPanel(this.action, this.state, c0, f0);
                return Unit.INSTANCE;
            default:
                int f1 = ComposeHelper.changedFlags(1);
                Composer c1 = (Composer) o2;
                ScreenComposables.showSettingsPanel(this.action, this.state, c1, f1);
                return Unit.INSTANCE;
        }
    }
}

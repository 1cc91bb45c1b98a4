/*
 * Zero-argument callback that writes a fixed value into the captured MutableState, chosen by the
 * mode given at construction. Modes 0, 3 and 4 write null; modes 1, 5, 6, 7 and 12 write false;
 * modes 2, 8, 9, 10 and 13 write true. Mode 11 writes nothing and instead returns a Float progress
 * computed from the WizardUiState held in the state. Any other mode flips the stored Boolean.
 * Callers must therefore pair each mode with a state holding a value of the matching type.
 */
package app.diary;

import app.support.MutableState;
import app.emailsettings.SleepScreenKt;
import app.lockscreen.setup.WizardUiState;
import kotlin.jvm.functions.Function0;
import java.util.List;
import lock.LockScreens;
import kotlin.Unit;

/**
 * One-line state setters selected by mode: most modes set the state to null,
 * false or true; mode 11 returns (currentStep + 1) / steps.size() of a
 * WizardUiState; any other mode toggles a boolean state.
 */
public final class DiaryFlagSetter implements Function0 {

    public final int mode;
    public final MutableState flag;

    public DiaryFlagSetter(MutableState flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final java.lang.Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.mode) {
            case 0:
                this.flag.setValue((Object) null);
                return unit;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return unit;
            case 2:
                this.flag.setValue(Boolean.TRUE);
                return unit;
            case 10: {
                List quotes = LockScreens.quotes;
                this.flag.setValue(Boolean.TRUE);
                return unit;
            }
            case 13: {
                int count = SleepScreenKt.count;
                this.flag.setValue(Boolean.TRUE);
                return unit;
            }
            case 3:
                this.flag.setValue((Object) null);
                return unit;
            case 4:
                this.flag.setValue((Object) null);
                return unit;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                return unit;
            case 6:
                this.flag.setValue(Boolean.FALSE);
                return unit;
            case 7:
                this.flag.setValue(Boolean.FALSE);
                return unit;
            case 8:
                this.flag.setValue(Boolean.TRUE);
                return unit;
            case 9:
                List quotes = LockScreens.quotes;
                this.flag.setValue(Boolean.TRUE);
                return unit;
            case 12:
                this.flag.setValue(Boolean.FALSE);
                return unit;
            case 11:
                // Adding 1.0F before dividing makes the division floating point, so index 2 of 4
                // steps gives (2 + 1.0) / 4 = 0.75. The state must hold a WizardUiState. An empty
                // step list yields Infinity or NaN rather than throwing.
                return (((WizardUiState) this.flag.getValue()).getIndex() + 1.0F)
                        / ((WizardUiState) this.flag.getValue()).getSteps().size();
            default: {
                int count = SleepScreenKt.count;
                // The current value is unboxed before negation, so true becomes false and false
                // becomes true. A state holding null or a non-Boolean throws instead of toggling.
                this.flag.setValue(!(Boolean) this.flag.getValue());
                return unit;
            }
        }
    }
}

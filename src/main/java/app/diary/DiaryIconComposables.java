/*
 * Renders one piece of composable UI per mode, 0 to 14 plus a default, and wires every piece to
 * the same captured click action. Most modes draw a TextButton or OutlinedButton whose content is
 * a shared static composable from the diary, lock, setup or settings screens. Modes 2, 7 and 9
 * draw a TopAppBar instead. Modes 2 and 9 build their navigation slot from another instance of
 * this class with the same action in mode 1 or mode 8, so the bar's button runs that one
 * Function0. Every branch applies the skip test before emitting anything and then returns Unit.
 */
package app.diary;

import composables.ComposableLambda;
import composables.ComposableLambdaKt;
import material.AppBarKt;
import material.ClickableButtonKt;
import app.support.Composer;
import app.support.Composer2;
import app.emailsettings.SettingsItems;
import app.lockscreen.setup.SetupPanelContent;
import app.lockscreen.setup.SetupScreens;
import app.lockscreen.setup.SetupTexts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lock.LockDialogs;
import kotlin.Unit;

/**
 * Button and top app bar content lambdas that share one click action,
 * selected by mode.
 */
public final class DiaryIconComposables implements Function2 {

    /**
     * Selects the branch in invoke. Values outside 0 to 14, including negative ones, fall to the
     * default branch, which shows SettingsItems.cancelInstallButton.
     */
    public final int mode;
    /**
     * The click handler given to every button, and through nested instances to the app bar
     * navigation buttons. invoke itself never calls it.
     */
    public final Function0 action;

    public DiaryIconComposables(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerAny, Object _flags) {
        Object o1 = this.mode;
        Object o2 = composerAny;
        // The second argument must be a Number; its low two bits drive the skip test in each
        // branch. For example, flags 2 gives 2 & 3 = 2 and allows skipping while the composer is
        // skipping, whereas flags 3 gives 3 and always renders.
        int flags = ((Number) _flags).intValue();
        switch (((int)o1)) {
            case 0: {
                // The composer is cast before the skip test, so a caller passing anything other
                // than a Composer fails with a ClassCastException here.
                Composer c = (Composer) o2;
                // Skip when the composer reports that nothing changed
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    // TextButton(onClick, content=backIconComposable)
                    ComposableLambda backIconComposable = DiarySingletons.backIconComposable;
                    ClickableButtonKt.TextButton(action, null, false, null, backIconComposable, c, 196608);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    // TextButton(onClick, content=backButtonComposable)
                    ComposableLambda backButtonComposable = DiarySingletons.backButtonComposable;
                    // This is the navigation button used by mode 2's TopAppBar. It has the same
                    // call shape as mode 0; only the content composable differs.
                    ClickableButtonKt.TextButton(action, null, false, null, backButtonComposable, c, 196608);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    // TopAppBar(title=myDiaryTitleComposable, navigationIcon=mode 1)
                    ComposableLambda myDiaryTitleComposable = DiarySingletons.myDiaryTitleComposable;
                    // The navigation slot is this class in mode 1 with the same action, wrapped
                    // through rememberLambda with a fixed integer key and the current composer.
                    ComposableLambda navigationLambda = ComposableLambdaKt.rememberLambda(
                            1032798159,
                            new DiaryIconComposables(action, 1),
                            c);
                    // Mode 2 passes its nested lambda as the third argument, while mode 7 leaves
                    // the third null and fills the fourth, so the two bars put their action in
                    // different slots.
                    AppBarKt.TopAppBar(myDiaryTitleComposable, null, navigationLambda, null, 0.0f,
                            null, null, c, 0x186, 250);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    ComposableLambda dialogTextComposable = DiaryDialogSingletons.dialogTextComposable;
                    // Modes 3 to 6 and 10 onward share this OutlinedButton call with identical
                    // trailing ints; only the content composable changes. A change to the argument
                    // list here has to be repeated in each of those branches.
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, dialogTextComposable, c,
                            805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    ComposableLambda content = LockDialogs.firstButtonContent;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    ComposableLambda content = LockDialogs.secondButtonContent;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    ComposableLambda content = LockDialogs.thirdButtonContent;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    // Unlike modes 2 and 9, the action is wrapped in SetupPanelContent with mode 0
                    // rather than in a nested instance of this class, and it goes into the fourth
                    // TopAppBar slot.
                    AppBarKt.TopAppBar(SetupTexts.titleContent, null, null,
                            ComposableLambdaKt.rememberLambda(1894580342, new SetupPanelContent(0, action), c), 0.0f,
                            null, null, c, 3078, 246);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    ComposableLambda content = SetupScreens.navigationButtonContent;
                    ClickableButtonKt.TextButton(action, null, false, null, content, c, 196608);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    // Nests this class in mode 8, so the bar's navigation slot is a TextButton
                    // that shows SetupScreens.navigationButtonContent and runs the same action.
                    AppBarKt.TopAppBar(SetupScreens.titleContent, null,
                            ComposableLambdaKt.rememberLambda(99652004, new DiaryIconComposables(action, 8), c), null,
                            0.0f, null, null, c, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    a0.a_2 content = SettingsItems.cancelButton;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    a0.a_2 content = SettingsItems.acknowledgeButton;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    a0.a_2 content = SettingsItems.postponeButton;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    a0.a_2 content = SettingsItems.gotItButton;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    a0.a_2 content = SettingsItems.dismissButton;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) o2;
                if ((flags & 3) == 2 && ((Composer2) c).getSkipping()) {
                    ((Composer2) c).skipToGroupEnd();
                } else {
                    a0.a_2 content = SettingsItems.cancelInstallButton;
                    ClickableButtonKt.OutlinedButton(action, null, false, null, null, null, content, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

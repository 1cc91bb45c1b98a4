/*
 * Holds a fixed set of a_2 values, each built once when the class loads. Each pairs an integer key
 * with a constant from UpdateDialogSlots or PrivacyDialogKind, plus a false flag. Callers only
 * read the public static final fields. The static initializer is the only place these fields are
 * assigned, so every entry exists before any field can be read.
 */
package app.emailsettings;

import a0.a_2;

public abstract class SettingsItems
{
    public static final a_2 nightLockCard;
    public static final a_2 retryButton;
    public static final a_2 cancelButton;
    public static final a_2 aboutTitle;
    public static final a_2 warnNetworkFailure;
    public static final a_2 updateNowButton;
    public static final a_2 acknowledgeButton;
    public static final a_2 warnAuthorizationCard;
    public static final a_2 installDefaultButton;
    public static final a_2 postponeButton;
    public static final a_2 gotItButton;
    public static final a_2 dismissButton;
    public static final a_2 installButton;
    public static final a_2 pausedTitle;
    public static final a_2 expiredWarning;
    public static final a_2 goToSettingsButton;
    public static final a_2 lockScheduleTitle;
    public static final a_2 cancelInstallButton;
    public static final a_2 cancelUpdateButton;
    
    static {
        // Most entries take their second argument from the UpdateDialogSlots singleton getters.
        // Each getter is called once here and its result is kept, so UpdateDialogSlots.INSTANCE
        // must already be usable when this class initializes.
        nightLockCard = new a_2(-166739441, UpdateDialogSlots.INSTANCE.getNIGHT_LOCK_CARD(), false);
        retryButton = new a_2(-1692369530, UpdateDialogSlots.INSTANCE.getRETRY_BUTTON(), false);
        cancelButton = new a_2(851287098, UpdateDialogSlots.INSTANCE.getCANCEL_BUTTON(), false);
        // Title and warning entries pass PrivacyDialogKind constants directly instead of going
        // through UpdateDialogSlots.
        aboutTitle = new a_2(-322037997, PrivacyDialogKind.ABOUT, false);
        warnNetworkFailure = new a_2(1352545415, UpdateDialogSlots.INSTANCE.getWARN_NETWORK_FAILURE(), false);
        updateNowButton = new a_2(1409381748, UpdateDialogSlots.INSTANCE.getUPDATE_NOW_BUTTON(), false);
        acknowledgeButton = new a_2(-835705921, UpdateDialogSlots.INSTANCE.getACKNOWLEDGE_BUTTON(), false);
        warnAuthorizationCard = new a_2(1835936246, UpdateDialogSlots.INSTANCE.getWARN_AUTHORIZATION_CARD(), false);
        installDefaultButton = new a_2(1922880557, UpdateDialogSlots.INSTANCE.getINSTALL_DEFAULT_BUTTON(), false);
        postponeButton = new a_2(204108384, UpdateDialogSlots.INSTANCE.getPOSTPONE_BUTTON(), false);
        gotItButton = new a_2(1951609474, UpdateDialogSlots.INSTANCE.getGOT_IT_BUTTON(), false);
        dismissButton = new a_2(919787115, UpdateDialogSlots.INSTANCE.getDISMISS_BUTTON(), false);
        installButton = new a_2(607427291, UpdateDialogSlots.INSTANCE.getINSTALL_BUTTON(), false);
        pausedTitle = new a_2(422390964, PrivacyDialogKind.PAUSED, false);
        expiredWarning = new a_2(1648636755, PrivacyDialogKind.EXPIRED_WARNING, false);
        goToSettingsButton = new a_2(-206753888, UpdateDialogSlots.INSTANCE.getGO_TO_SETTINGS_BUTTON(), false);
        lockScheduleTitle = new a_2(-1661185541, PrivacyDialogKind.LOCK_SCHEDULE, false);
        // Each integer key differs from every other key in this class. Keep new entries distinct
        // too, so no two fields share a key.
        cancelInstallButton = new a_2(-1614568703, UpdateDialogSlots.INSTANCE.getCANCEL_INSTALL_BUTTON(), false);
        cancelUpdateButton = new a_2(-1126458547, UpdateDialogSlots.INSTANCE.getCANCEL_UPDATE_BUTTON(), false);
    }
}

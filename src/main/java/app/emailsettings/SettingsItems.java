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
        nightLockCard = new a_2(-166739441, DialogTexts.NIGHT_LOCK_CARD, false);
        retryButton = new a_2(-1692369530, DialogTexts.RETRY_BUTTON, false);
        cancelButton = new a_2(851287098, DialogTexts.CANCEL_BUTTON, false);
        aboutTitle = new a_2(-322037997, PrivacyDialogKind.ABOUT, false);
        warnNetworkFailure = new a_2(1352545415, DialogTexts.WARN_NETWORK_FAILURE, false);
        updateNowButton = new a_2(1409381748, DialogTexts.UPDATE_NOW_BUTTON, false);
        acknowledgeButton = new a_2(-835705921, DialogTexts.ACKNOWLEDGE_BUTTON, false);
        warnAuthorizationCard = new a_2(1835936246, DialogTexts.WARN_AUTHORIZATION_CARD, false);
        installDefaultButton = new a_2(1922880557, DialogTexts.INSTALL_DEFAULT_BUTTON, false);
        postponeButton = new a_2(204108384, DialogTexts.POSTPONE_BUTTON, false);
        gotItButton = new a_2(1951609474, DialogTexts.GOT_IT_BUTTON, false);
        dismissButton = new a_2(919787115, DialogTexts.DISMISS_BUTTON, false);
        installButton = new a_2(607427291, DialogTexts.INSTALL_BUTTON, false);
        pausedTitle = new a_2(422390964, PrivacyDialogKind.PAUSED, false);
        expiredWarning = new a_2(1648636755, PrivacyDialogKind.EXPIRED_WARNING, false);
        goToSettingsButton = new a_2(-206753888, DialogTexts.GO_TO_SETTINGS_BUTTON, false);
        lockScheduleTitle = new a_2(-1661185541, PrivacyDialogKind.LOCK_SCHEDULE, false);
        cancelInstallButton = new a_2(-1614568703, DialogTexts.CANCEL_INSTALL_BUTTON, false);
        cancelUpdateButton = new a_2(-1126458547, DialogTexts.CANCEL_UPDATE_BUTTON, false);
    }
}

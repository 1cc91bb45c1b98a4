/*
 * Builds static ComposableLambda wrappers once, when the class is first initialized, each pairing
 * a fixed integer key with content taken from other diary classes and a false flag.
 */
package app.diary;

import composables.ComposableLambda;

/**
 * Further composable singleton holders for the diary screen.
 */
public abstract class DiaryDialogSingletons {

    /**
     * Wraps the LoadingPlaceholderContent singleton as its content.
     */
    public static final ComposableLambda addPhotoTitleComposable =
            new ComposableLambda(-698399372, LoadingPlaceholderContent.INSTANCE, false);

    /**
     * Wraps the ErrorMessageContent singleton as its content.
     */
    public static final ComposableLambda addPhotoContentComposable =
            new ComposableLambda(615989886, ErrorMessageContent.INSTANCE, false);

    // Empty content slot
    public static final ComposableLambda dialogEmptyComposable =
            new ComposableLambda(-286192796, DiaryScreenLambda.emptyContentLambda, false);

    /**
     * Content is the default cancel label from DialogButtonLabel.
     */
    public static final ComposableLambda dialogTextComposable =
            new ComposableLambda(897855621, DialogButtonLabel.cancelDefault, false);

    // "添加照片" text
    public static final ComposableLambda dialogButtonComposable =
            new ComposableLambda(1675716832, DiaryScreenLambda.addPhotoLambda, false);

    /**
     * Content is the in-app capture label.
     */
    public static final ComposableLambda dialogSecondButtonComposable =
            new ComposableLambda(-85525140, DialogButtonLabel.captureInApp, false);

    /**
     * Content is the system capture label.
     */
    public static final ComposableLambda dialogThirdButtonComposable =
            new ComposableLambda(-738831147, DialogButtonLabel.captureSystem, false);

    /**
     * Content is the gallery pick label.
     */
    public static final ComposableLambda dialogFourthButtonComposable =
            new ComposableLambda(26196017, DialogButtonLabel.pickFromGallery, false);
}

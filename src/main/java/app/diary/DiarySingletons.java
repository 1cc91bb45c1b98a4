/*
 * Holds one static ComposableLambda for each fixed piece of diary screen UI, such as the title,
 * icons, field labels and delete confirmation text. Each is built once at class initialization
 * from a distinct integer key, a content lambda from DiaryScreenLambda or DialogButtonLabel, and a
 * false flag. These fields are final and shared, so every reader of a field gets the same
 * instance.
 */
package app.diary;

import composables.ComposableLambda;

/**
 * Composable singleton holders for the diary screen.
 */
public abstract class DiarySingletons {

    // "我的日记" title text
    public static final ComposableLambda myDiaryTitleComposable =
            new ComposableLambda(-1537560815, DiaryScreenLambda.myDiaryTitleLambda, false);

    // Back icon ("返回")
    public static final ComposableLambda backButtonComposable =
            new ComposableLambda(797861010, DiaryScreenLambda.backButtonLambda, false);

    // Add icon ("新建日记")
    public static final ComposableLambda newDiaryComposable =
            new ComposableLambda(-91662758, DiaryScreenLambda.newDiaryButtonLambda, false);

    // Delete icon ("删除")
    public static final ComposableLambda deleteIconComposable =
            new ComposableLambda(-1607734312, DiaryScreenLambda.deleteIconLambda, false);

    // "删除日记" text
    public static final ComposableLambda deleteDiaryComposable =
            new ComposableLambda(-648630817, DiaryScreenLambda.deleteDiaryLabelLambda, false);

    // Delete confirmation warning text
    public static final ComposableLambda deleteWarningComposable =
            new ComposableLambda(150943712, DiaryScreenLambda.deleteWarningLambda, false);

    // Back icon ("返回")
    public static final ComposableLambda backIconComposable =
            new ComposableLambda(1792230673, DiaryScreenLambda.backIconLambda, false);

    // "标题" text
    public static final ComposableLambda titleLabelComposable =
            new ComposableLambda(436479827, DiaryScreenLambda.titleLabelLambda, false);

    // "内容" text
    public static final ComposableLambda contentLabelComposable =
            new ComposableLambda(-465984566, DiaryScreenLambda.contentLabelLambda, false);

    /**
     * Content is DialogButtonLabel.delete, the delete label that sits beside the cancel entry
     * below.
     */
    public static final ComposableLambda deleteCancelComposable =
            new ComposableLambda(166099800, DialogButtonLabel.delete, false);

    /**
     * Content is DialogButtonLabel.cancel, separate from the cancelDefault label used by the
     * dialog singletons.
     */
    public static final ComposableLambda deleteCancelIconComposable =
            new ComposableLambda(1765248858, DialogButtonLabel.cancel, false);
}

/*
 * Adapts a composable call site to a two-argument function. The constructor captures the editor's
 * title, body, images, editable and loading flags, date, the two change callbacks, the content
 * slot and the back action. invoke forwards all of them to
 * ScreenComposables.showDiaryEditorContent, together with the composer passed as its first
 * argument. The second argument of invoke is never read, and the constructor's trailing int is
 * accepted but not stored, so the same captured values always produce the same call.
 */
package app.diary;

import app.support.Composer;
import app.support.ComposeHelper;
import screens.ScreenComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

/**
 * Composable lambda that calls ScreenComposables.showDiaryEditorContent with
 * the captured arguments.
 */
public final class DiaryEditorContent implements Function2 {

    public final String title;
    public final String content;
    public final List images;
    public final boolean isEditable;
    public final boolean isLoading;
    public final String date;
    public final Function1 onTitleChange;
    public final Function1 onContentChange;
    public final Function2 contentSlot;
    public final Function0 onBack;

    /**
     * Every argument except the final int is stored unchanged with no null checks, so nulls reach
     * the editor composable exactly as given.
     */
    public DiaryEditorContent(String title, String content, List images,
                      boolean isEditable, boolean isLoading, String date,
                      Function1 onTitleChange, Function1 onContentChange,
                      Function2 contentSlot, Function0 onBack, int _flags) {
        this.title = title;
        this.content = content;
        this.images = images;
        this.isEditable = isEditable;
        this.isLoading = isLoading;
        this.date = date;
        this.onTitleChange = onTitleChange;
        this.onContentChange = onContentChange;
        this.contentSlot = contentSlot;
        this.onBack = onBack;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object c, java.lang.Object i) {

        Composer comp = (Composer) c;

        // The changed mask comes from ComposeHelper.changedFlags(1) rather than from the incoming
        // second argument, so every call reports the same fixed mask whatever the caller passed.
        int changed = ComposeHelper.changedFlags(1);
        String title = this.title;
        String content = this.content;
        List images = this.images;
        boolean isEditable = this.isEditable;
        boolean isLoading = this.isLoading;
        String date = this.date;
        Function1 onTitleChange = this.onTitleChange;
        Function1 onContentChange = this.onContentChange;
        Function2 contentSlot = this.contentSlot;
        Function0 onBack = this.onBack;

        ScreenComposables.showDiaryEditorContent(title, content, images, isEditable, isLoading, date,
                onTitleChange, onContentChange, contentSlot, onBack, comp, changed);

        return Unit.INSTANCE;
    }
}

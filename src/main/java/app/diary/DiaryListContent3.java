package app.diary;

import app.support.Composer;
import app.support.ComposeHelper;
import screens.ScreenComposables;
import functions.Callback;
import functions.ClickAction;
import functions.Function2;
import java.util.List;
import lang.Unit;

/**
 * Composable lambda that calls ScreenComposables.showDiaryEditorContent with
 * the captured arguments.
 */
public final class DiaryListContent3 implements Function2 {

    public final String title;
    public final String content;
    public final List images;
    public final boolean isEditable;
    public final boolean isLoading;
    public final String date;
    public final Callback onTitleChange;
    public final Callback onContentChange;
    public final Function2 contentSlot;
    public final ClickAction onBack;

    public DiaryListContent3(String title, String content, List images,
                      boolean isEditable, boolean isLoading, String date,
                      Callback onTitleChange, Callback onContentChange,
                      Function2 contentSlot, ClickAction onBack, int _flags) {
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

        int changed = ComposeHelper.changedFlags(1);
        String title = this.title;
        String content = this.content;
        List images = this.images;
        boolean isEditable = this.isEditable;
        boolean isLoading = this.isLoading;
        String date = this.date;
        Callback onTitleChange = this.onTitleChange;
        Callback onContentChange = this.onContentChange;
        Function2 contentSlot = this.contentSlot;
        ClickAction onBack = this.onBack;

        ScreenComposables.showDiaryEditorContent(title, content, images, isEditable, isLoading, date,
                onTitleChange, onContentChange, contentSlot, onBack, comp, changed);

        return Unit.INSTANCE;
    }
}

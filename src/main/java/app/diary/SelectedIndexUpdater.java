package app.diary;

import S.c0_2;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;

/**
 * A click action that finds the index of a target string in a list and stores
 * that index (-1 if absent) in the MutableState.
 */
public final class SelectedIndexUpdater implements Function0 {

    public final List items;
    public final String target;
    public final c0_2 selection;

    public SelectedIndexUpdater(List items, String target, c0_2 selection) {
        this.items = items;
        this.target = target;
        this.selection = selection;
    }

    @Override
    public final java.lang.Object invoke() {
        // indexOf matches by equals and returns the first match, so with duplicates the earliest
        // index wins. It gives -1 when the target is absent.
        java.lang.Integer idx = this.items.indexOf(this.target);
        this.selection.setValue(idx);
        return Unit.INSTANCE;
    }
}

package app.diary;

import app.support.MutableState;
import functions.ClickAction;
import java.util.List;
import lang.Unit;

/**
 * A click action that finds the index of a target string in a list and stores
 * that index (-1 if absent) in the MutableState.
 */
public final class SelectedIndexUpdater implements ClickAction {

    public final List items;
    public final String target;
    public final MutableState selection;

    public SelectedIndexUpdater(List items, String target, MutableState selection) {
        this.items = items;
        this.target = target;
        this.selection = selection;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Integer idx = this.items.indexOf(this.target);
        this.selection.setValue(idx);
        return Unit.INSTANCE;
    }
}

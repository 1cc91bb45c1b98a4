/*
 * Zero-argument action that resets parts of the diary view model's uiState flow by swapping in a
 * copy of the current DiaryUiState. Both modes use the same lock-free retry loop. They differ only
 * in the fourth copy argument: null in mode 0, and otherwise a fresh DiaryData of empty strings
 * with an empty list.
 */
package app.diary;

import kotlin.collections.CollectionsKt;
import com.dravalix.android.core.network.dto.DiaryData;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

/**
 * Atomically replaces the view model's UI state with an updated copy.
 *   mode=0: copy with an empty list
 *   other:  copy with an empty DiaryData and an empty list
 */
public final class DiaryStateReset implements Function0 {

    public final int mode;
    public final DiaryViewModel state;

    public DiaryStateReset(DiaryViewModel state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object expect;
                Object update;
                MutableStateFlow uiState;
                // Reads the current value, builds the copy from it, and retries if compareAndSet
                // finds that another writer changed the flow in between, so concurrent updates are
                // not lost. The stored value must be a DiaryUiState or the cast fails.
                do {
                    DiaryViewModel vm = this.state;
                    uiState = vm.uiState;
                    update = uiState.getValue();
                    expect = DiaryUiState.copy(
                            (DiaryUiState) update,
                            false, null, null, null,
                            CollectionsKt.emptyList(),
                            false, false, false, 103
                    );
                } while (!uiState.compareAndSet(update, expect));
                return Unit.INSTANCE;
            default:
                Object expect2;
                Object update2;
                MutableStateFlow uiState2;
                do {
                    DiaryViewModel vm2 = this.state;
                    uiState2 = vm2.uiState;
                    update2 = uiState2.getValue();
                    // A new DiaryData is created on every pass of the loop, so a retry discards
                    // the one built before it.
                    expect2 = DiaryUiState.copy(
                            (DiaryUiState) update2,
                            false, null, null,
                            new DiaryData("", "", "", java.util.Collections.emptyList(), "", ""),
                            CollectionsKt.emptyList(),
                            false, false, false, 231
                    );
                } while (!uiState2.compareAndSet(update2, expect2));
                return Unit.INSTANCE;
        }
    }
}

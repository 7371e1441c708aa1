/*
 * Feeds values collected from flows into the editor's uiState, changing one field per value and
 * carrying every other field over from the current snapshot. Each handler reads the value, builds
 * a copy and calls compareAndSet, retrying until no other writer replaced the snapshot in between,
 * so concurrent updates to other fields are kept. Handlers never suspend and return Unit.
 */
package app.editor;

import java.util.List;

import kotlin.coroutines.Continuation;
import settings.Config;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * variant picks the handler in emit: 0 sets sessionSpend from a Number, 1 replaces presets with a
 * List, and any other value takes hasKey from a Config. A value of another type throws
 * ClassCastException.
 */
public final class StateUpdater implements FlowCollector {
    public final int variant;
    public final EditorViewModel editor;

    public StateUpdater(EditorViewModel editorViewModel, int i) {
        this.variant = i;
        this.editor = editorViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0: {
                return emit1(((Number) value).doubleValue(), (Continuation) continuation);
            }
            case 1: {
                return emit((List) value, (Continuation) continuation);
            }
            default: {
                return emit2((Config) value, (Continuation) continuation);
            }
        }
    }

    public final Object emit(List presets, Continuation completion) {
        Object successOfUnit;
        MutableStateFlow stateHolder = editor.uiState;
        Object value;
        // Mask 1610612735 (0x5FFFFFFF) keeps every field from the current state except presets
        // (bit 0x20000000), which takes the argument.
        do {
            value = stateHolder.getValue();
            successOfUnit = Unit.INSTANCE;
        } while (!stateHolder.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, presets, null, 1610612735)));
        return successOfUnit;
    }

    public final Object emit1(double amount, Continuation completion) {
        Object successOfUnit;
        MutableStateFlow stateHolder = editor.uiState;
        Object value;
        // Mask 2113929215 (0x7DFFFFFF) clears only bit 0x2000000, so only sessionSpend takes
        // amount.
        do {
            value = stateHolder.getValue();
            successOfUnit = Unit.INSTANCE;
        } while (!stateHolder.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, amount, null, null, null, null, null, 2113929215)));
        return successOfUnit;
    }

    public final Object emit2(Config config, Continuation completion) {
        Object successOfUnit;
        MutableStateFlow stateHolder = editor.uiState;
        Object value;
        // Mask 2130706431 (0x7EFFFFFF) clears only bit 0x1000000, so only hasKey changes, to
        // config.hasKey.
        do {
            value = stateHolder.getValue();
            successOfUnit = Unit.INSTANCE;
        } while (!stateHolder.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, config.hasKey, 0.0, null, null, null, null, null, 2130706431)));
        return successOfUnit;
    }
}

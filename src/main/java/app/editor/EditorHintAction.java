/*
 * Runs one of two editor commands on click, chosen by variant. Variant 0 combines the given value
 * with the hints_shown string set in the settings preferences, writes the result back and
 * republishes settings. It then swaps in a copy of the editor UI state. Any other variant treats
 * the value as a crop aspect and applies a CROP EditOperation through the view model.
 */
package app.editor;

import android.content.SharedPreferences;

import app.storage.SettingsRepository;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import photo.analysis.ActionType;

import ru.callerix.app.domain.model.EditOperation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorHintAction implements Function0 {
    public final int variant;
    public final EditorViewModel viewModel;
    public final String value;

    public EditorHintAction(EditorViewModel editorViewModel, String value, int i) {
        this.variant = i;
        this.viewModel = editorViewModel;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EditorViewModel editorViewModel = this.viewModel;
                String str = this.value;
                SettingsRepository settingsRepository = editorViewModel.settings;
                settingsRepository.getClass();
                Set emptySet = SetsKt.emptySet();
                SharedPreferences prefs = settingsRepository.prefs;
                Set<String> stringSet = prefs.getStringSet("hints_shown", emptySet);
                // A null from getStringSet falls back to the empty set, so the first recorded hint
                // starts from nothing instead of failing.
                LinkedHashSet shownHints = S3.D_2.b(stringSet != null ? stringSet : emptySet, str);
                SharedPreferences.Editor editorEdit = prefs.edit();
                editorEdit.putStringSet("hints_shown", shownHints);
                editorEdit.apply();
                // publishSettings runs only after the edit has been applied.
                settingsRepository.publishSettings();
                // Retries until the state update is applied atomically.
                MutableStateFlow stateHolder;
                Object current;
                do {
                    stateHolder = editorViewModel.state;
                } while (!stateHolder.compareAndSet(current = stateHolder.getValue(), EditorUiState.copy((EditorUiState) current, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0d, null, null, null, null, null, 1879048191)));
                break;
            default:
                EditorViewModel editorViewModel2 = this.viewModel;
                String str2 = this.value;
                Intrinsics.checkNotNullParameter(str2, "aspect");
                // A null value throws at the check above, before any operation is built. The
                // operation's argument is built from the pair ("aspect", value).
                editorViewModel2.applyOperation(new EditOperation(ActionType.CROP, null, S3.A_2.c(new Pair("aspect", str2)), 2), null, null, false);
                break;
        }
        return Unit.INSTANCE;
    }
}

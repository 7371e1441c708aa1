package app.editor;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import photo.analysis.ActionType;
import q4.A_2;
import ru.callerix.app.domain.model.EditOperation;
import t4.Q_2;

/**
 * kind 0 applies a style, 1 applies a filter, and any other value shows a ready face variant. id
 * names the style, filter or variant.
 */
public final class SelectEffectAction implements e4.a_2 {
    public final int kind;
    public final EditorViewModel viewModel;
    public final String id;

    public SelectEffectAction(EditorViewModel viewModel, String str, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String str2 = id;
                // id is checked for null in every branch before use.
                Intrinsics.checkNotNullParameter(str2, "id");
                Q_2 stateHolder;
                Object value;
                // State is updated before the style is applied, retrying until i returns true.
                do {
                    stateHolder = viewModel.state;
                    value = stateHolder.getValue();
                } while (!stateHolder.i(value, EditorUiState.copy(
                        (EditorUiState) value, null, null, null, 0, null, null, null,
                        null, null, null, null, null, null, false, null, false,
                        false, false, false, null, null, false, false, 0.0,
                        null, null, null, null, null, 2147352575)));

                Map mapOf = MapsKt.mapOf(new Pair("style", str2));

                viewModel.applyOperation(new EditOperation(ActionType.STYLE, null, mapOf, 2), null, null, false);
                return Unit.INSTANCE;
            }
            case 1: {
                // The error flag is cleared before the filter operation is applied.
                viewModel.setStyleSheet(false);
                String str3 = id;
                Intrinsics.checkNotNullParameter(str3, "id");

                Pair pair = new Pair("filter", str3);
                Map mapOf2 = MapsKt.mapOf(pair);

                viewModel.applyOperation(new EditOperation(ActionType.FILTER, null, mapOf2, 2), null, null, false);

                return Unit.INSTANCE;
            }
            default: {
                EditorViewModel editorViewModel = viewModel;
                String str4 = id;
                Intrinsics.checkNotNullParameter(str4, "id");
                Q_2 stateHolder2 = editorViewModel.state;
                FaceVariantsState faceVariantsState = ((EditorUiState) stateHolder2.getValue()).faceVariants;
                // Acts only when faceVariants exists and ready already holds a file for id.
                // Variants without a file yet are ignored.
                if (faceVariantsState != null) {
                    File file = (File) faceVariantsState.ready.get(str4);
                    if (file != null) {
                        Object value5;
                        // State changes before AddFaceVariantCoroutine receives the file.
                        while (!stateHolder2.i(value5 = stateHolder2.getValue(), EditorUiState.copy((EditorUiState) value5, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147479551))) {}

                        A_2.u(ViewModelKt.getViewModelScope(editorViewModel), null, null, new AddFaceVariantCoroutine(editorViewModel, str4, file, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object a() {
        return invoke();
    }
}

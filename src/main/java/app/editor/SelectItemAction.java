/*
 * Click callback for one step entry that forwards its fixed index to EditorViewModel.selectIndex.
 * ItemsContent builds it with the entry's index.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectItemAction implements Function0 {
    public final EditorViewModel actions;
    public final int index;

    public SelectItemAction(EditorViewModel editorViewModel, int i) {
        this.actions = editorViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        this.actions.selectIndex(this.index);
        return Unit.INSTANCE;
    }
}

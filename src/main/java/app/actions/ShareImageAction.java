/*
 * Click handler that shares the image of the editor's current history step. It reads the view
 * model's state, turns that step's file into a content Uri through uriProvider, and starts the
 * system chooser for a JPEG send.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.editor.EditStep;
import app.editor.EditorUiState;
import app.editor.EditorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3 shares the current step's image through the system share sheet.
 */
public final class ShareImageAction implements Function0 {
    public final EditorViewModel viewModel;
    public final int kind;
    public final Context context;

    public ShareImageAction(EditorViewModel viewModel, int kind, Context context) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        EditorUiState state = (EditorUiState) viewModel.state.getValue();
        // An index outside steps, such as -1 with an empty history, shares nothing and returns at
        // once.
        if (state.index < 0 || state.index >= state.steps.size()) {
            return Unit.INSTANCE;
        }
        Uri uri = viewModel.uriProvider.toContentUri(((EditStep) state.steps.get(state.index)).file);
        // The read-grant flag lets the app picked in the chooser open the content Uri.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        return Unit.INSTANCE;
    }
}

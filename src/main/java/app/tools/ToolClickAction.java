/*
 * Runs when a tool in the sheet is tapped. It hides the sheet first, then asks the view model to
 * apply the tool as one operation with no parameters. The operation is labelled with the tool's
 * name, read from the view model's context when the tap happens, so it is in the current language.
 */
package app.tools;

import java.util.Collections;

import app.editor.EditorViewModel;
import app.speech.FilterCatalog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import photo.analysis.ActionType;
import ru.callerix.app.domain.model.EditOperation;

/**
 * A tool picked in the AI tools sheet: closes the sheet and starts the tool under its label.
 */
public final class ToolClickAction implements Function0 {
    public final EditorViewModel viewModel;
    public final int kind;
    public final ActionType tool;

    public ToolClickAction(EditorViewModel viewModel, int kind, ActionType tool) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.tool = tool;
    }

    @Override
    public final Object invoke() {
        viewModel.setMoreSheet(false);
        viewModel.handleOperation(new EditOperation(tool, null, Collections.emptyMap()),
                viewModel.context.getString(FilterCatalog.getToolLabel(tool)));
        return Unit.INSTANCE;
    }
}

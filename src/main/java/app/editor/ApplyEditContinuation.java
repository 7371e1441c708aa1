/*
 * Keeps a suspended EditorViewModel.loadBitmap call resumable: when the awaited result arrives,
 * invokeSuspend stores it and calls loadBitmap again with this object as the continuation.
 */
package app.editor;

import ru.callerix.app.domain.model.EditOperation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyEditContinuation extends ContinuationImpl {
    public EditorViewModel state;
    public photo.analysis.EditResult pending;
    public String text;
    public EditOperation editOperation;
    public Object result;
    public int resumeLabel;
    public final EditorViewModel owner;

    public ApplyEditContinuation(EditorViewModel editorViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = editorViewModel;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspended call
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the lower bits of resumeLabel
        // survive; loadBitmap gets null for its other three arguments, so its state must come from
        // this object.
        this.resumeLabel |= Integer.MIN_VALUE;
        return EditorViewModel.loadBitmap(this.owner, null, null, null, this);
    }
}

/*
 * Compose lambda that replays an ImageEditorScreen call with the uri, both callbacks and the view
 * model stored at construction.
 */
package app.editor;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriContent implements Function2 {
    public final Uri uri;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final EditorViewModel viewModel;
    public final int flags;

    public UriContent(Uri uri, Function0 function0, Function0 function02, EditorViewModel editorViewModel, int i) {
        this.uri = uri;
        this.onClick = function0;
        this.onLongClick = function02;
        this.viewModel = editorViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set in flags before O.d_2.V. The Integer argument is unboxed, so a null there
        // throws, but its value is otherwise ignored.
        int iUpdateChangedFlags = O.d_2.V(this.flags | 1);
        Uri uri = this.uri;
        Function0 function0 = this.onClick;
        Function0 function02 = this.onLongClick;
        EditorViewModel editorViewModel = this.viewModel;
        EditorScreenKt.ImageEditorScreen(
                uri,
                function0,
                function02,
                editorViewModel,
                composer,
                iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

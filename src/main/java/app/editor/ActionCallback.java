/*
 * Implements a one-argument callback whose behaviour is chosen by kind at construction, with first
 * and second holding whatever values that kind casts them to. Kinds 0 to 2 receive a list or grid
 * scope and register one entry per element of a list through its e method. Kind 3 refreshes a
 * media-permission state, and kind 4 forwards a captured file as a Uri. Kind 5 and the default
 * case pass second to a field or method of first. Every kind returns Unit.
 */
package app.editor;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ai.PresetCatalog;
import app.batchedit.ListItemLookup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order is first, kind, second, which differs from the field order; nothing
     * checks the types each kind expects until the casts in invoke, so a mismatch fails there with
     * ClassCastException.
     */
    public ActionCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                x.i_2 listScope = (x.i_2) argument;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                ArrayList tools = (ArrayList) first;
                // The entry count comes from tools.size(), and the same tools list goes to both
                // the lookup and the item content, so both index one sequence.
                listScope.e(tools.size(), null, new ListItemLookup(3, tools), new W.a_2(-632812321, new VariantItemList(tools, (EditorViewModel) second, 2), true));
                return kotlin.Unit.INSTANCE;
            case 1: {
                y.j_2 gridScope = (y.j_2) argument;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // Case 1 always lays out the shared PresetCatalog.styles list; first is used only
                // as the face-variant state handed to each cell.
                List styles = PresetCatalog.styles;
                gridScope.e(styles.size(), null, new ListItemLookup(4, styles), new W.a_2(699646206, new FaceVariantCell(styles, (FaceVariantsState) first, (EditorViewModel) second, 2), true));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                y.j_2 gridScope = (y.j_2) argument;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                ValueMapper valueMapper = new ValueMapper(3);
                List items = (List) first;
                // Unlike cases 0 and 1, this case passes a non-null IndexedKeys built from the
                // same items as the second argument.
                gridScope.e(items.size(), new app.keys.IndexedKeys(valueMapper, 26, items), new ListItemLookup(5, items), new W.a_2(699646206, new TextGridCell(items, (Function1) second, 0), true));
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                boolean granted = ((Boolean) argument).booleanValue();
                app.wallet.MediaPermissionState checker = (app.wallet.MediaPermissionState) first;
                Boolean hasPermission = checker.hasMediaPermission();
                O.b0_2 state = (O.b0_2) second;
                state.setValue(hasPermission);
                // loadRecentPhotos() runs only when the value just read from
                // checker.hasMediaPermission() and stored in state is true.
                if (((Boolean) state.getValue()).booleanValue()) {
                    checker.loadRecentPhotos();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                boolean taken = ((Boolean) argument).booleanValue();
                File file = (File) ((O.b0_2) second).getValue();
                // Nothing is invoked when the capture reports false, when the state holds null, or
                // when the file is missing on disk; Uri.fromFile yields a file-scheme Uri for the
                // path.
                if (taken && file != null && file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(...)");
                    ((Function1) first).invoke(uri);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                ((r4.c_2) first).f.removeCallbacks((C2.e_2) second);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 to 5 lands here.
            default:
                Object value = ((y4.b_2) second).e;
                ((y4.c_2) first).e(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Four-argument item callback that reads index as a Number, takes that element of items as a Uri
 * and draws it with ThumbnailKt.Thumbnail, passing the composer along.
 */
package app.batchedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Grid item content picked by kind. Kind 2 is the cell of the batch grid: the thumbnail of the
 * photo at the index of items.
 */
public final class BatchGridCell implements Function4 {
    public final int kind;
    public final List items;

    public BatchGridCell(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        // An index outside items throws IndexOutOfBoundsException, and a non-Uri element throws
        // ClassCastException.
        app.editor.ThumbnailKt.Thumbnail((android.net.Uri) this.items.get(((Number) index).intValue()), null, (O.p_2) composerArg);
        return Unit.INSTANCE;
    }
}

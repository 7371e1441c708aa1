/*
 * invoke reads the item at the boxed index once and captures it in two lambdas for L.e0_2.a: a
 * click that passes it to onPick, and content that draws String.valueOf(item), so a null item
 * shows the text null.
 */
package app.editor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One grid cell: the item's text, and a click that hands the item to onPick.
 */
public final class TextGridCell implements Function4 {
    public final List items;
    public final Function1 onPick;
    public final int kind;

    public TextGridCell(List items, Function1 onPick, int kind) {
        this.items = items;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObject, Object changed) {
        O.p_2 composer = (O.p_2) composerObject;
        // An index outside the list throws IndexOutOfBoundsException here, before anything is
        // drawn.
        Object item = items.get(((Number) index).intValue());
        // 2044 is 0x7FC: bits 2–10 are set and bits 0 and 1 are clear, and only the first two of
        // the eleven arguments, the click and the content, carry values.
        L.e0_2.a((Function0) () -> onPick.invoke(item), W.f_2.b(-1829146613, (Function2) (c, flags) -> {
            L.t3_2.b(String.valueOf(item), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2) c, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        }, composer), null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
        return Unit.INSTANCE;
    }
}

/*
 * Draws one text for a TextResult in one of two forms, chosen by variant. Variant 0 shows the tool
 * label that FilterCatalog gives for result.kind. Any other variant shows result.text, passing a
 * second argument built by TextColors from the default color.
 */
package app.editor;

import L.t3_2;

import app.speech.FilterCatalog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int variant;
    public final TextResult result;

    public TextContent(TextResult result, int variant) {
        this.variant = variant;
        this.result = result;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        TextResult result = this.result;
        switch (this.variant) {
            case 0: {
                O.p_2 composer = (O.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Touches the catalog before its lookup.
                    List entries = FilterCatalog.aiTools;
                    // The value from FilterCatalog.getToolLabel(result.kind) goes to Y2.J.a with
                    // the composer, the same call made elsewhere with R.string ids.
                    t3_2.b(Y2.J.a(FilterCatalog.getToolLabel(result.kind), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                O.p_2 composer = (O.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Unlike variant 0, this passes a non-null second argument, built from
                    // a0.l_2.a and TextColors.defaultColor(composer).
                    t3_2.b(result.text, TextColors.colorWith(a0.l_2.a, TextColors.defaultColor(composer)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131068);
                }
                return unit;
            }
        }
    }
}

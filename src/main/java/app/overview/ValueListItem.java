/*
 * Composes one clickable row for the entry at index in items. The row's first line comes from
 * RowContent kind 0 and its second line from RowContent kind 1, which receives the price text. The
 * price text depends on role. The click handler is a remembered CallbackAction that pairs onSelect
 * with the row's ModelInfo.
 */
package app.overview;

import D.Y_2;

import L.P0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import Z2.J;

import app.actions.CallbackAction;

import app.speech.PriceFormatter;

import photo.analysis.ModelInfo;
import photo.analysis.ModelRole;

import java.util.List;

/**
 * Renders the row at the given index of items. The 4 passed to super matches the four arguments g
 * receives.
 */
public final class ValueListItem extends kotlin.jvm.internal.Lambda implements Function4 {
    public final List items;
    public final ModelRole role;
    public final Function1 onSelect;
    public final String selectedId;

    public ValueListItem(List list, ModelRole modelRole, Function1 onSelect, String selectedId) {
        super(4);
        this.items = list;
        this.role = modelRole;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        String priceText;
        int index = ((Number) indexArg).intValue();
        O.p_2 composer = (O.p_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        // When the bits under mask 6 are zero, itemScope is passed to composer.f, and 4 is ORed in
        // if the call returns true, otherwise 2. The index check below fills mask 48 with 32 or 16
        // in the same way.
        if ((flags & 6) == 0) {
            flags |= composer.f((x.d_2) itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1, so the test requires bits 2, 16 and 128 to be set and bit 1 to be
        // clear. For example, flags of 146 together with composer.x() returning true skip the row
        // through composer.L().
        if ((flags & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            ModelInfo modelInfo = (ModelInfo) this.items.get(index);
            composer.Q(-1940466114);
            ModelRole modelRole = this.role;
            // Ordinal 1 shows a unit price, using "img" when the model has no unit. Every other
            // role shows an estimate from priceFor with 1500 and 600. A null price leaves priceText
            // null, so the second line shows only the id.
            switch (modelRole.ordinal()) {
                case 1:
                    // Price per unit, e.g. "0.04/img"
                    Number price = modelInfo.imagePrice;
                    if (price != null) {
                        String unit = modelInfo.imageUnit;
                        priceText = Y_2.q(PriceFormatter.formatPrice(price.doubleValue(), modelInfo.currency), "/", unit == null ? "img" : unit);
                    } else {
                        priceText = null;
                    }
                    break;
                default:
                    // Estimated price for a typical request size
                    Number estimate = modelInfo.priceFor(modelRole, 1500, 600);
                    if (estimate != null) {
                        priceText = J.k("≈", PriceFormatter.formatPrice(estimate.doubleValue(), modelInfo.currency));
                    } else {
                        priceText = null;
                    }
                    break;
            }
            a0.l_2 modifier = a0.l_2.a;
            composer.Q(-2002246851);
            Function1 callback = this.onSelect;
            // The | operator ensures both checks run. A new CallbackAction is stored whenever
            // onSelect or the ModelInfo differs, or when the slot still holds the empty marker.
            boolean changed = composer.f(callback) | composer.h(modelInfo);
            Object remembered = composer.G();
            if (changed || remembered == O.l_2.a) {
                remembered = new CallbackAction(callback, 5, modelInfo);
                composer.a0(remembered);
            }
            composer.p(false);
            a0.o_2 clickModifier = androidx.compose.foundation.a_2.d(modifier, false, null, (Function0) remembered, 7);
            // Each RowContent is wrapped with its own fixed key. Kind 0 receives selectedId and
            // kind 1 receives priceText, which may be null.
            P0_2.a(W.f_2.b(-466472908, new RowContent(modelInfo, 0, this.selectedId), composer), clickModifier, null, W.f_2.b(1987213175, new RowContent(modelInfo, 1, priceText), composer), null, null, null, 0.0f, 0.0f, composer, 3078);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}

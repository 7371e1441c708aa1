/*
 * Emits one grid or list item at a given index, as a four-argument function over a scope, the
 * index, a composer and a change mask. type decides how items is read. Types 0 and 1 expect R3.j_2
 * entries holding an effect string and a title resource, and bind SelectEffectAction with code 0
 * or 1. Any other type expects ActionType entries and binds ToolClickAction. Type 0 draws through
 * X0_2.h with an OutlinedButtonContent body; the others draw through L.e0_2.a with a HeaderContent
 * or PaintContent label.
 */
package app.editor;

import L.X0_2;

import app.tools.ToolClickAction;
import photo.analysis.ActionType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class VariantItemList extends kotlin.jvm.internal.Lambda implements Function4 {
    public final int type;
    public final List items;
    public final EditorViewModel viewModel;

    public VariantItemList(List items, EditorViewModel viewModel, int type) {
        super(4);
        this.type = type;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                y.l_2 gridScope = (y.l_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // dirty starts from changed and fills in the bits the caller left open. When
                // changed & 6 is 0, the scope adds 4 or 2; when changed & 48 is 0, the index adds
                // 32 or 16.
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(gridScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // 147 checks bits 0, 1, 4 and 7, and the skip path needs exactly 146. For changed
                // = 128 with composer.f and composer.d both false, dirty = 128|2|16 = 146 and
                // composer.L() may run. If composer.f is true instead, dirty = 148, 148 & 147 =
                // 144 and the item draws. changed = 0 never skips, because bit 7 is never added.
                if ((dirty & 147) != 146 || !composer.x()) {
                    // index must lie in 0..items.size()-1, or List.get throws
                    // IndexOutOfBoundsException.
                    R3.j_2 entry = (R3.j_2) this.items.get(index);
                    composer.Q(632328796);
                    String effect = (String) entry.d;
                    int titleRes = ((Number) entry.e).intValue();
                    composer.Q(20398411);
                    // The handler is rebuilt when composer.h(viewModel) or composer.f(effect)
                    // returns true, or when composer.G() yields O.l_2.a. The | operator evaluates
                    // both calls every time.
                    boolean invalid = composer.h(this.viewModel) | composer.f(effect);
                    Object onClick = composer.G();
                    if (invalid || onClick == O.l_2.a) {
                        onClick = new SelectEffectAction(this.viewModel, effect, 0);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    X0_2.h((Function0) onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, W.f_2.b(-978441200, new OutlinedButtonContent(titleRes), composer), composer, 805306416, 508);
                    // Pairs with composer.Q(632328796); the earlier p(false) pairs with
                    // Q(20398411).
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) != 146 || !composer.x()) {
                    R3.j_2 entry = (R3.j_2) this.items.get(index);
                    composer.Q(632757123);
                    String effect = (String) entry.d;
                    int titleRes = ((Number) entry.e).intValue();
                    composer.Q(20412131);
                    boolean invalid = composer.h(this.viewModel) | composer.f(effect);
                    Object onClick = composer.G();
                    if (invalid || onClick == O.l_2.a) {
                        onClick = new SelectEffectAction(this.viewModel, effect, 1);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    // HeaderContent is built with type 0, so the label is the plain titleRes
                    // string without the crop prefix.
                    L.e0_2.a((Function0) onClick, W.f_2.b(-848486963, new HeaderContent(titleRes, 0), composer), null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) != 146 || !composer.x()) {
                    ActionType tool = (ActionType) this.items.get(index);
                    composer.Q(688543261);
                    composer.Q(1269137660);
                    boolean invalid = composer.h(this.viewModel) | composer.f(tool);
                    Object onClick = composer.G();
                    if (invalid || onClick == O.l_2.a) {
                        // ToolClickAction takes the view model, then code 1, then the tool. The
                        // handler is also rebuilt whenever composer.f(tool) returns true.
                        onClick = new ToolClickAction(this.viewModel, 1, tool);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    L.e0_2.a((Function0) onClick, W.f_2.b(1520551634, new PaintContent(tool, 0), composer), null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Supplies composable content whose behaviour is fixed by variant in the constructor and switched
 * on in each invoke call. Variant 100 renders one label from the static table: first is a string
 * resource id and second a Boolean that picks between two render calls. Variant 0 builds a
 * NavActionRunner from its three fields and passes it to X0_2.j. Every other variant builds two
 * nested composable blocks from the fields and hands them to L.r_2.b under Defaults.title.
 */
package app.editor;

import L.X0_2;

import android.content.Context;

import app.batchedit.PreviewContentBuilder;
import app.nav.NavActionRunner;
import app.screens.Defaults;
import app.screens.ToolbarActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.callerix.app.R;

/**
 * What first, second and third hold depends on the variant. Variant 0 expects a clipboard, a
 * TextResult and a Context. Other variants expect a Function0, ToolbarActions and an O.b0_2.
 */
public final class ComposableContent implements Function2 {
    /**
     * Read only by the switch in invoke. The static table uses 100, and any value other than 100
     * or 0 takes the scaffold branch.
     */
    public final int variant;
    /**
     * The field is untyped so that one class serves every variant, and each branch casts it to the
     * type it expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    // Contents of the shared ButtonStyles table (variant 100 and up): a text of string first, or an icon
    // described by it (second true). 0 as first: an icon with no description.
    public static final ComposableContent variant0 = new ComposableContent(R.string.editor_back, true, null, 100);
    /**
     * variant1 and variant14 are built from identical arguments, as are variant10, 11, 12, 16 and
     * 18. equals is not overridden, so each one is still a distinct object.
     */
    public static final ComposableContent variant1 = new ComposableContent(R.string.action_close, true, null, 100);
    public static final ComposableContent variant2 = new ComposableContent(R.string.adjust_title, true, null, 100);
    public static final ComposableContent variant3 = new ComposableContent(R.string.styles_sheet_title, false, null, 100);
    public static final ComposableContent variant4 = new ComposableContent(R.string.batch_preset, false, null, 100);
    public static final ComposableContent variant5 = new ComposableContent(R.string.tools_sheet_title, false, null, 100);
    public static final ComposableContent variant6 = new ComposableContent(R.string.action_apply, true, null, 100);
    public static final ComposableContent variant7 = new ComposableContent(R.string.consent_title, false, null, 100);
    public static final ComposableContent variant8 = new ComposableContent(R.string.editor_undo, true, null, 100);
    public static final ComposableContent variant9 = new ComposableContent(R.string.input_hint, false, null, 100);
    public static final ComposableContent variant10 = new ComposableContent(0, true, null, 100);
    public static final ComposableContent variant11 = new ComposableContent(0, true, null, 100);
    public static final ComposableContent variant12 = new ComposableContent(0, true, null, 100);
    public static final ComposableContent variant13 = new ComposableContent(R.string.editor_redo, true, null, 100);
    public static final ComposableContent variant14 = new ComposableContent(R.string.action_close, true, null, 100);
    public static final ComposableContent variant15 = new ComposableContent(R.string.tool_rotate, false, null, 100);
    public static final ComposableContent variant16 = new ComposableContent(0, true, null, 100);
    public static final ComposableContent variant17 = new ComposableContent(R.string.adjust_flip, false, null, 100);
    public static final ComposableContent variant18 = new ComposableContent(0, true, null, 100);
    public static final ComposableContent variant19 = new ComposableContent(R.string.straighten_ccw, false, null, 100);
    public static final ComposableContent variant20 = new ComposableContent(R.string.straighten_cw, false, null, 100);
    public static final ComposableContent variant21 = new ComposableContent(R.string.editor_share, true, null, 100);

    /**
     * Takes variant last, after the three payloads. For variant3 this makes first
     * styles_sheet_title, second false and third null, and variant 100 never reads third.
     */
    public ComposableContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * composerArg is cast to O.p_2 in all three branches, changedArg is read only by variant 0 and
     * the default branch, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 100: {
                O.p_2 composer = (O.p_2) composerArg;
                // The unboxing needs first to be a non-null Integer, and a null throws
                // NullPointerException here.
                int id = (Integer) this.first;
                // An id of 0 skips the lookup and leaves text null, which both render calls then
                // receive.
                String text = id == 0 ? null : Y2.J.a(id, composer);
                // second is also unboxed, so a null Boolean throws. text goes in second position
                // to one call and in first position to the other.
                if ((Boolean) this.second) {
                    L.H0_2.a(null, text, null, 0L, composer, 0, 4);
                } else {
                    L.t3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                O.p_2 composer = (O.p_2) composerArg;
                // The bits are masked before comparing. changed 6 gives 6 & 3 = 2, so the body is
                // bypassed when composer.x() also returns true, while changed 5 gives 1 and always
                // runs the body.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-437919335);
                    z0.d0_2 clipboard = (z0.d0_2) this.first;
                    boolean clipboardChanged = composer.h(clipboard);
                    TextResult result = (TextResult) this.second;
                    // A change in any of the clipboard, the result or the context sets the
                    // combined flag and recreates the runner.
                    boolean clipboardOrResultChanged = clipboardChanged | composer.f(result);
                    Context context = (Context) this.third;
                    boolean invalid = clipboardOrResultChanged | composer.h(context);
                    Object onClick = composer.G();
                    // A new runner is made when any of the three inputs reports a change or the
                    // value from composer.G() is O.l_2.a. Otherwise the earlier object is reused.
                    if (invalid || onClick == O.l_2.a) {
                        // NavActionRunner variant 2 receives all three inputs in this order.
                        onClick = new NavActionRunner(clipboard, result, context, 2);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    // The runner is cast to Function0, so whatever composer.G() returned must
                    // implement it. ButtonStyles.resultActionIcon goes in tenth position.
                    X0_2.j((Function0) onClick, null, false, null, null, null, null, null, null, ButtonStyles.resultActionIcon, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 100 or 0 ends up here. first feeds a PreviewContentBuilder,
            // and second with third feed a SheetScaffold, each wrapped by W.f_2.b under its own
            // integer key.
            default: {
                O.p_2 composer = (O.p_2) composerArg;
                // This is the same masked test as in variant 0: the pattern 2 together with
                // composer.x() returning true bypasses the scaffold call.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The fields are cast only here. Objects of the wrong type fail with
                    // ClassCastException the first time this content draws.
                    L.r_2.b(Defaults.title, null, W.f_2.b(1689927549, new PreviewContentBuilder((Function0) this.first, 3), composer),
                            W.f_2.b(1980368372, new SheetScaffold((ToolbarActions) this.second, 1, (O.b0_2) this.third), composer), 0.0F, null, null,
                            composer, 3462, 242);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Every branch follows one pattern: cast the receiver, null-check it under a Kotlin receiver name,
 * test the boxed int flags in changed, then either call L() on the O.p_2 composer and stop, or
 * draw its content. The composer is cast to O.p_2 afresh at each use, so a composer of any other
 * type throws ClassCastException at its first use. Text branches fetch their string through Y2.J.a
 * with that composer and pass it to t3_2.b, while branch 11 forwards its item and part of its
 * flags to g3_2.b. Every path, the early one included, returns Unit.
 */
package app.editor;

import L.V2_2;
import L.g3_2;
import L.t3_2;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves sixteen content lambdas, and index picks the branch h runs. Each branch except
 * 11 null-checks a row scope and emits one text read from a resource id. Branch 11 null-checks a
 * V2_2 item and hands it to g3_2.b.
 */
public final class TextButtonLabels implements Function3 {
    /**
     * Each buttonVariantN holds index N, whatever the declaration order. The static block builds
     * all sixteen once, when the class is initialised, and invoke reads only the final index, so
     * one instance can serve every button that needs that label.
     */
    public static final TextButtonLabels buttonVariant0;
    public static final TextButtonLabels buttonVariant1;
    public static final TextButtonLabels buttonVariant10;
    public static final TextButtonLabels buttonVariant11;
    public static final TextButtonLabels buttonVariant12;
    public static final TextButtonLabels buttonVariant13;
    public static final TextButtonLabels buttonVariant14;
    public static final TextButtonLabels buttonVariant15;
    public static final TextButtonLabels buttonVariant2;
    public static final TextButtonLabels buttonVariant3;
    public static final TextButtonLabels buttonVariant4;
    public static final TextButtonLabels buttonVariant5;
    public static final TextButtonLabels buttonVariant6;
    public static final TextButtonLabels buttonVariant7;
    public static final TextButtonLabels buttonVariant8;
    public static final TextButtonLabels buttonVariant9;
    /**
     * Only 0–15 are used by the shared instances below. Any value outside 0–14, including 15, runs
     * the final branch after the switch.
     */
    public final int index;

    static {
        // These numbers must match the case labels in invoke. Giving a field another branch's
        // index changes its label and, for 11, the receiver type it expects, so a row scope handed
        // to index 11 throws ClassCastException.
        buttonVariant0 = new TextButtonLabels(0);
        buttonVariant1 = new TextButtonLabels(1);
        buttonVariant2 = new TextButtonLabels(2);
        buttonVariant3 = new TextButtonLabels(3);
        buttonVariant4 = new TextButtonLabels(4);
        buttonVariant5 = new TextButtonLabels(5);
        buttonVariant6 = new TextButtonLabels(6);
        buttonVariant7 = new TextButtonLabels(7);
        buttonVariant8 = new TextButtonLabels(8);
        buttonVariant9 = new TextButtonLabels(9);
        buttonVariant10 = new TextButtonLabels(10);
        buttonVariant11 = new TextButtonLabels(11);
        buttonVariant12 = new TextButtonLabels(12);
        buttonVariant13 = new TextButtonLabels(13);
        buttonVariant14 = new TextButtonLabels(14);
        buttonVariant15 = new TextButtonLabels(15);
    }

    /**
     * Any int is accepted. A new index adds no branch and silently falls to the final one.
     */
    public TextButtonLabels(int index) {
        this.index = index;
    }

    /**
     * invoke takes plain Objects, and the casts inside fix the real types: the receiver is a w.U_2
     * or a V2_2, the composer an O.p_2, and changed a Number of which only intValue is read.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Each case returns on both of its paths, so no case falls through into the next one or
        // into the trailing block.
        switch (this.index) {
            case 0: {
                // A receiver of another type throws ClassCastException here, before the null
                // check; a null receiver passes the cast and is rejected by checkNotNullParameter.
                w.U_2 rowScope = (w.U_2)receiver;
                // The string is only the parameter name reported when the receiver is null; it has
                // no effect on what is drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // When the changed flags have bit 4 set and bit 0 clear, and x() reports true, L()
                // is called and no text is emitted. Otherwise the text is emitted again.
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                // 0x1FFFE sets bits 1–16 and leaves bit 0 clear, so only the first argument, the
                // string, is supplied. Every other argument takes its default.
                t3_2.b(Y2.J.a(R.string.action_continue, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Worked through: with changed 16 the masked value is 16, so x() is asked. With 17
                // or 0 the masked value is 17 or 0, x() is never called because && stops early,
                // and the text is drawn.
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                // Among the text branches only the resource id and the null-check name vary; the
                // sixteen defaulted arguments, the composer and the trailing 0, 0, 0x1FFFE are the
                // same everywhere except case 12.
                t3_2.b(Y2.J.a(R.string.action_cancel, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.action_apply, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                // Cases 1, 3 and 8 use the same resource id, and cases 2 and 10 share another.
                // Editing one branch does not change its twins.
                t3_2.b(Y2.J.a(R.string.action_cancel, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.action_copy, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.action_close, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                w.U_2 rowScope = (w.U_2)receiver;
                // Only the name given to the null check differs from the TextButton branches. The
                // body is the same.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.mask_erase, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                w.U_2 rowScope = (w.U_2)receiver;
                // As in case 6, only the null-check name differs from the TextButton branches,
                // here OutlinedButton.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.mask_clear, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.action_cancel, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.adjust_reset, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.action_apply, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            // Worked through: changed 0 with f(item) true gives flags 4, and 4 & 0x13 is 0, so
            // g3_2.b runs with 4 & 0xE = 4. Changed 0 with f false gives 2, which also runs, with
            // 2. Changed 18 skips the f call because 18 & 6 is 2, then matches 18 and returns
            // early if x() reports true; otherwise g3_2.b gets 18 & 0xE = 2.
            case 11: {
                // Here the receiver is the V2_2 item rather than a row scope, so a w.U_2 passed to
                // this branch throws ClassCastException.
                V2_2 item = (V2_2)receiver;
                Intrinsics.checkNotNullParameter(item, "it");
                // Unlike the other branches, this one checks bits 1–2 and 4 of the flags rather
                // than 0x11.
                int flags = ((Number)changed).intValue();
                // Record whether the argument changed since the last composition
                if ((flags & 6) == 0) {
                    // composer.f(item) decides the bits: 4 if it reports true, 2 otherwise. This
                    // runs only when the caller left both bits clear.
                    flags |= ((O.p_2)composer).f(item) ? 4 : 2;
                }
                // 0x13 masks bits 0, 1 and 4, and 18 is bits 1 and 4. The skip therefore needs bit
                // 2 clear, so a true from f(item) always forces g3_2.b to run.
                if ((flags & 0x13) == 18 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                // flags & 0xE forwards bits 1–3, so g3_2.b sees the same item bits computed above.
                g3_2.b(item, null, false, null, 0L, 0L, 0L, 0L, 0L, (O.p_2)composer, flags & 0xE);
                return kotlin.Unit.INSTANCE;
            }
            // Case 12 is the only branch whose t3_2.b call differs beyond the resource id and the
            // null-check name.
            case 12: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                // 0x1FFFA also clears bit 2, so the third argument h0.u.c is used instead of its
                // default. 384 (0x180, bits 7 and 8) is passed in the flags with it.
                t3_2.b(Y2.J.a(R.string.operation_cancel, (O.p_2)composer), null, h0.u.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 384, 0, 0x1FFFA);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.action_top_up, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                w.U_2 rowScope = (w.U_2)receiver;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
                    ((O.p_2)composer).L();
                    return kotlin.Unit.INSTANCE;
                }
                t3_2.b(Y2.J.a(R.string.action_check_key, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached for index 15 and for any index not handled by a case above.
        w.U_2 rowScope = (w.U_2)receiver;
        // The fallback still casts to a row scope, so an unknown index given a V2_2 receiver
        // throws ClassCastException instead of drawing.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        if ((((Number)changed).intValue() & 0x11) == 16 && ((O.p_2)composer).x()) {
            ((O.p_2)composer).L();
            return kotlin.Unit.INSTANCE;
        }
        // For example, index 16 or -1 ends here and shows action_open_settings, exactly as
        // buttonVariant15 does.
        t3_2.b(Y2.J.a(R.string.action_open_settings, (O.p_2)composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2)composer, 0, 0, 0x1FFFE);
        return kotlin.Unit.INSTANCE;
    }
}

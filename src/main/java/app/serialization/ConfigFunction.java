/*
 * Implements one-argument callbacks whose branch is fixed by the kind passed at construction, with
 * no other state, so one instance can be reused. Low kinds configure a receiver: they register
 * JSON element kinds on a DescriptorBuilder, format a map entry, set navigation options or set
 * flags on E4.f_2. Higher kinds take a String and produce an EditOperation, either directly with a
 * fixed ActionType or through PromptRules.styleOperation with a style name. Configuring branches
 * return Unit.INSTANCE, the others their computed value.
 */
package app.serialization;

import navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Map;

import ru.callerix.app.domain.model.EditOperation;

import w0.P_2;

import photo.analysis.ActionType;

import app.ai.PromptRules;

import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * A stateless function whose kind selects the action. Most branches null-check the argument
 * through Intrinsics.checkNotNullParameter, then either configure the receiver or build a value.
 */
public final class ConfigFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negative ones included, falls
     * through to the default pencil style.
     */
    public final int kind;

    public ConfigFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Held once so every configuring branch returns the same Unit instance.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Only the null check runs; no elements are added to the builder.
                Intrinsics.checkNotNullParameter((DescriptorBuilder) argument, "<this>");
                return unit;
            case 1:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) argument;
                // Elements are added in this order, so JsonPrimitive takes index 0 and JsonArray
                // index 4, the same numbers passed to each E4.j_2.
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                E4.j_2 primitiveSupplier = new E4.j_2(0);
                DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", new E4.l_2(primitiveSupplier));
                E4.j_2 nullSupplier = new E4.j_2(1);
                DescriptorBuilder.element(descriptorBuilder, "JsonNull", new E4.l_2(nullSupplier));
                E4.j_2 literalSupplier = new E4.j_2(2);
                DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", new E4.l_2(literalSupplier));
                E4.j_2 objectSupplier = new E4.j_2(3);
                DescriptorBuilder.element(descriptorBuilder, "JsonObject", new E4.l_2(objectSupplier));
                E4.j_2 arraySupplier = new E4.j_2(4);
                DescriptorBuilder.element(descriptorBuilder, "JsonArray", new E4.l_2(arraySupplier));
                return unit;
            case 2:
                Map.Entry entry = (Map.Entry) argument;
                // The key is cast to String and the value to JsonElement; an entry of other types
                // throws ClassCastException.
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringOpsKt.printQuoted(sb, key);
                // Produces "key:element", with the key written through StringOpsKt.printQuoted first.
                String result = sb.append(':').append(element).toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            case 3:
                NavOptionsBuilder options = (NavOptionsBuilder) argument;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // The check is on the literal "onboarding", which is not blank, so this branch
                // goes on to set the options.
                if (StringsKt.isBlank("onboarding")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                // All four fields are overwritten on every call, so values already on the builder
                // do not survive.
                options.e = "onboarding";
                options.d = -1;
                options.f = true;
                options.g = false;
                return unit;
            case 4:
                // Kinds 4, 5 and 6 make identical changes, setting both c and d to true.
                Intrinsics.checkNotNullParameter((E4.f_2) argument, "$this$Json");
                ((E4.f_2) argument).c = true;
                ((E4.f_2) argument).d = true;
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((E4.f_2) argument, "$this$Json");
                ((E4.f_2) argument).c = true;
                ((E4.f_2) argument).d = true;
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((E4.f_2) argument, "$this$Json");
                ((E4.f_2) argument).c = true;
                ((E4.f_2) argument).d = true;
                return unit;
            case 7:
                // Kinds 7 and 8 set only c, leaving d as the receiver had it.
                Intrinsics.checkNotNullParameter((E4.f_2) argument, "$this$Json");
                ((E4.f_2) argument).c = true;
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((E4.f_2) argument, "$this$Json");
                ((E4.f_2) argument).c = true;
                return unit;
            case 9:
                // Same as kind 4, but also sets b to false.
                Intrinsics.checkNotNullParameter((E4.f_2) argument, "$this$Json");
                ((E4.f_2) argument).c = true;
                ((E4.f_2) argument).d = true;
                ((E4.f_2) argument).b = false;
                return unit;
            case 10:
                // Kinds 10 and 13 cast the argument but do no null check and change nothing.
                P_2 receiver = (P_2) argument;
                return unit;
            case 11:
                // Returns the argument itself; the cast throws ClassCastException for a non-null
                // value of another type.
                return (g2.h) argument;
            case 12:
                // Null-checks the string and discards it.
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return unit;
            case 13:
                String text = (String) argument;
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                // The string is only checked, not used; the operation gets the fixed action, null
                // for both middle arguments and a trailing 6, as in the other fixed-action kinds.
                return new EditOperation(ActionType.REMOVE_BACKGROUND, null, null, 6);
            case 15:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return new EditOperation(ActionType.HDR, null, null, 6);
            case 16:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return new EditOperation(ActionType.BOKEH, null, null, 6);
            case 17:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return new EditOperation(ActionType.NIGHT, null, null, 6);
            case 18:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return new EditOperation(ActionType.FIX_EXPOSURE, null, null, 6);
            case 19:
                String outpaintCommand = (String) argument;
                Intrinsics.checkNotNullParameter(outpaintCommand, "cmd");
                // Here the command string becomes the second argument and the trailing value is 4,
                // the same pairing kind 28 uses for REPLACE_BACKGROUND.
                return new EditOperation(ActionType.OUTPAINT, outpaintCommand, null, 4);
            case 20:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return new EditOperation(ActionType.AVATAR, null, null, 6);
            case 21:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return new EditOperation(ActionType.STICKER, null, null, 6);
            case 22:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                // Style kinds ignore the string and pass a fixed style name to
                // PromptRules.styleOperation, returning its result unchanged.
                return PromptRules.styleOperation("anime");
            case 23:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return PromptRules.styleOperation("oil");
            case 24:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return PromptRules.styleOperation("watercolor");
            case 25:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return new EditOperation(ActionType.FACE_VARIANTS, null, null, 6);
            case 26:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return PromptRules.styleOperation("cinema");
            case 27:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                return PromptRules.styleOperation("retro_film");
            case 28:
                String backgroundCommand = (String) argument;
                Intrinsics.checkNotNullParameter(backgroundCommand, "cmd");
                return new EditOperation(ActionType.REPLACE_BACKGROUND, backgroundCommand, null, 4);
            default:
                Intrinsics.checkNotNullParameter((String) argument, "it");
                // Reached by any kind not listed above.
                return PromptRules.styleOperation("pencil");
        }
    }
}

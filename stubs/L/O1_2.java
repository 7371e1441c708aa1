// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its obfuscated name: OutlinedTextField emits a "TextField" node whose value is the String and whose onValueChange is the app's fn1(String); label, placeholder and trailing icon run as its children.
package L;

public final class O1_2 {
    private static final int TEXT_FIELD_KEY = 1_251;
    private static final int LABEL_SLOT_KEY = 1_252;
    private static final int PLACEHOLDER_SLOT_KEY = 1_253;
    private static final int TRAILING_SLOT_KEY = 1_254;

    private O1_2() {
    }

    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
    //                   suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
    //                   minLines, interactionSource, shape, colors); defaults bit 8 = enabled left at true. A password transformation
    //                   shows the value masked, as the real field's semantics do.
    public static void a(String value, Object onValueChange, ui.Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
            N0.t_2 visualTransformation, D.i0_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, O.p_2 c, int changed, int changed1, int changed2, int defaults) {
        ui.Node n = c.openNode(TEXT_FIELD_KEY, "TextField");
        // Any non-null transformation turns the value into bullets, whatever kind it is;
        // Material's field shows the text as that transformation's own filter returns it.
        n.value = visualTransformation == null ? value : mask(value);
        n.onValueChange = onValueChange;
        n.modifier = modifier;
        n.enabled = (defaults & 8) != 0 || enabled;
        // leadingIcon, prefix, suffix and supportingText are never run here, though Material's
        // field composes each one it is given.
        slot(LABEL_SLOT_KEY, label, c);
        slot(PLACEHOLDER_SLOT_KEY, placeholder, c);
        slot(TRAILING_SLOT_KEY, trailingIcon, c);
        c.closeNode();
    }

    // PasswordVisualTransformation: one bullet per character.
    private static String mask(String value) {
        char[] bullets = new char[value.length()];
        java.util.Arrays.fill(bullets, '\u2022');
        return new String(bullets);
    }

    // An optional (composer, changed) slot in its own group, so a missing slot keeps the later ones in place.
    private static void slot(int key, Object content, O.p_2 c) {
        c.Q(key);
        if (content != null) {
            ui.Lambdas.call(content, c, 0);
        }
        c.p(false);
    }
}

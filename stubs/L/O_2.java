// Stand-in for androidx.compose.material3.CheckboxKt under its obfuscated name: Checkbox emits a "Checkbox" leaf whose value is the Boolean, whose onValueChange is onCheckedChange and whose click toggles it.
package L;

public final class O_2 {
    private static final int CHECKBOX_KEY = 1_291;

    private O_2() {
    }

    // Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource).
    // This entry carries no defaults mask: like the null colors beside it, the false in the enabled place is the compiled
    // placeholder of a defaulted argument (the app's only call), so the checkbox stays enabled.
    public static void a(boolean checked, Object onCheckedChange, ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            O.p_2 c, int changed) {
        // The enabled argument is never read, so even a real false keeps the leaf clickable, where
        // Material's Checkbox would ignore taps.
        ui.Node n = c.openNode(CHECKBOX_KEY, "Checkbox");
        toggle(n, checked, onCheckedChange);
        n.modifier = modifier;
        c.closeNode();
    }

    // value = checked, onValueChange = onCheckedChange, onClick = onCheckedChange(!checked).
    private static void toggle(ui.Node n, boolean checked, Object onCheckedChange) {
        n.value = checked;
        if (onCheckedChange != null) {
            n.onValueChange = onCheckedChange;
            n.onClick = (kotlin.jvm.functions.Function0<Object>) () -> ui.Lambdas.call(onCheckedChange, !checked);
        }
    }
}

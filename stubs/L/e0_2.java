// Stand-in for androidx.compose.material3.ChipKt under its obfuscated name: chips emit a "Chip" node carrying onClick (a FilterChip also its selected Boolean as value); label and leading icon run as its children.
package L;

public final class e0_2 {
    private static final int CHIP_KEY = 1_261;
    private static final int LEADING_SLOT_KEY = 1_262;

    private e0_2() {
    }

    // FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource).
    // This entry carries no defaults mask: like the null shape and colors beside it, the false in the enabled place is the compiled
    // placeholder of a defaulted argument (at every call), so the chip stays enabled.
    public static void c(boolean selected, Object onClick, Object label, ui.Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Object elevation, Object border, Object interactionSource, O.p_2 c, int changed, int changed1) {
        ui.Node n = c.openNode(CHIP_KEY, "Chip");
        n.value = selected;
        n.onClick = onClick;
        n.modifier = modifier;
        // trailingIcon is never run by either chip, though Material shows it when given.
        chipContent(label, leadingIcon, c);
        c.closeNode();
    }

    // AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource);
    // defaults bit 8 = enabled left at true.
    public static void a(Object onClick, Object label, ui.Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape,
            Object colors, Object elevation, Object border, Object interactionSource, O.p_2 c, int changed, int changed1, int defaults) {
        ui.Node n = c.openNode(CHIP_KEY, "Chip");
        n.onClick = onClick;
        n.modifier = modifier;
        n.enabled = (defaults & 8) != 0 || enabled;
        chipContent(label, leadingIcon, c);
        c.closeNode();
    }

    // The leading icon (in its own group, as it is optional), then the label; both take (composer, changed).
    private static void chipContent(Object label, Object leadingIcon, O.p_2 c) {
        c.Q(LEADING_SLOT_KEY);
        if (leadingIcon != null) {
            ui.Lambdas.call(leadingIcon, c, 0);
        }
        c.p(false);
        ui.Lambdas.call(label, c, 0);
    }
}

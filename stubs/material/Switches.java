// Stand-in for androidx.compose.material3.SwitchKt (named family; reached only from the app's app.overview.SettingsRows): Switch emits a "Switch" leaf whose value is the Boolean, whose onValueChange is onCheckedChange and whose click toggles it.
package material;

public final class Switches {
    private static final int SWITCH_KEY = 1_295;

    private Switches() {
    }

    // Switch(checked, onCheckedChange).
    public static void Switch(boolean checked, Object onCheckedChange, runtime.Composer composer, int changed) {
        ui.Node n = ((O.p_2) composer).openNode(SWITCH_KEY, "Switch");
        n.value = checked;
        if (onCheckedChange != null) {
            n.onValueChange = onCheckedChange;
            n.onClick = (kotlin.jvm.functions.Function0<Object>) () -> ui.Lambdas.call(onCheckedChange, !checked);
        }
        ((O.p_2) composer).closeNode();
    }
}

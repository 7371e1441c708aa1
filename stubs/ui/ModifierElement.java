// Stand-in for androidx.compose.ui.Modifier.Element: a layout or drawing element (padding, size, weight, align, background, clip, scroll) that only records its name and arguments.
package ui;

import java.util.Arrays;
import java.util.List;

public final class ModifierElement {
    public final String name;
    public final List<Object> args;

    public ModifierElement(String name, Object... args) {
        this.name = name;
        this.args = Arrays.asList(args);
    }

    @Override
    public String toString() {
        String all = args.toString();
        return name + "(" + all.substring(1, all.length() - 1) + ")";
    }
}

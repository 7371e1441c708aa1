// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name: its name and paths; nothing draws it.
package n0;

import java.util.List;

public final class e_2 {
    public final String name;
    // Each path: its list of PathNode.
    public final List<List<?>> paths;

    e_2(String name, List<List<?>> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }
}

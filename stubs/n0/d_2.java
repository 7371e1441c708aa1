// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its obfuscated name: a is addPath$default, b build.
package n0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final String name;
    private final List<List<?>> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void a(d_2 builder, List<?> pathNodes, app.graphics.SolidColor fill) {
        // The fill is dropped; Compose's builder keeps it.
        builder.paths.add(new ArrayList<>(pathNodes));
    }

    public e_2 b() {
        return new e_2(name, paths);
    }
}

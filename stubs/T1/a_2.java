// Stand-in for androidx.compose.ui.graphics.Shape under its obfuscated name: a shape known only by its description.
package T1;

public final class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (SpacedAligned) under its obfuscated name: space in dp.
package w;

public class j_2 implements d_2 {
    public final float space;

    public j_2(float space) {
        this.space = space;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}

// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (named family): a w.j_2, so also a w.d_2.
package layout;

public final class Spacing extends w.j_2 {
    public Spacing(int dp) {
        super(dp);
    }
}

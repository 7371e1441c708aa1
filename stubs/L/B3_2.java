// Stand-in for androidx.compose.material3.Typography under its obfuscated name: the text styles the code reads.
package L;

import H0.J;

public final class B3_2 {
    public final J h = new J();
    public final J i = new J();
    public final J k = new J();
    public final J l = new J();
    public final J o = new J();
}

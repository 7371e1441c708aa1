// Stand-in for the lazily built androidx.compose.material.icons.filled.Save icon under an obfuscated name: a is the cached ImageVector, null until the code builds it.
package Y2;

public final class P4_2 {
    public static n0.e_2 a;
}

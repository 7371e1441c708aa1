// Stand-in for an androidx.compose.material.icons.Icons.Filled getter under an obfuscated name (which icon is not known): a builds it once, a bare named vector.
package Y2;

public final class r4_2 {
    private static n0.e_2 icon;

    public static n0.e_2 a() {
        if (icon == null) {
            // Has no paths, unlike Material icons.
            icon = new n0.d_2("Filled.Icon", false).b();
        }
        return icon;
    }
}

// Stand-in for androidx.compose.material3.ColorScheme under its obfuscated name: the colours the code reads, packed as Compose packs an sRGB colour (argb << 32).
package L;

public final class g0_2 {
    public final long a = 0xFF6750A4L << 32;
    public final long q = 0xFF1D1B20L << 32;
    public final long w = 0xFFB3261EL << 32;
    public final long y = 0xFFF9DEDCL << 32;
    public final long z = 0xFF410E0BL << 32;
}

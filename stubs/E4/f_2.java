// Stand-in for kotlinx.serialization.json.JsonBuilder under its obfuscated name: the flags the app sets, read by setup.JsonFormats.
package E4;

public final class f_2 {
    /** explicitNulls. */
    public boolean b = true;
    /** ignoreUnknownKeys. */
    public boolean c;
    /** isLenient. */
    public boolean d;
}

// Stand-in for kotlin.Unit under its obfuscated name: its one value is the real kotlin.Unit.INSTANCE.
package R3;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}

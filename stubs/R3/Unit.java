// Stand-in for kotlin.Unit under a second name: INSTANCE is the real kotlin.Unit.INSTANCE.
package R3;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

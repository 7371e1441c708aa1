// Stand-in for kotlinx.serialization.PolymorphicSerializer as the never-run DispatchFunction default kind reads it: its base class a, whose c() is the simple name.
package z4;

public abstract class c_2 {
    /** baseClass. */
    public BaseClass a;

    /** The KClass of the base class, as far as it is read. */
    public interface BaseClass {
        /** getSimpleName. */
        String c();
    }
}

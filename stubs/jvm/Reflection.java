// Stand-in for kotlin.jvm.internal.Reflection under an invented name: hands on to the real class.
package jvm;

public final class Reflection {
    private Reflection() {
    }

    /** getOrCreateKotlinClass. */
    public static ClassRef classOf(Class javaClass) {
        return new ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}

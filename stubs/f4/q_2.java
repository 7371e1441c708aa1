// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (element is d); the real class is final with another field name.
package f4;

public final class q_2 {
    public boolean d;
}

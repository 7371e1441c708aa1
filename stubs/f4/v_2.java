// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name; the code only declares fields of this type.
package f4;

public final class v_2 {
}

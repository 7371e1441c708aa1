// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name: a is the Empty marker a slot holds before it is first written.
package O;

public final class l_2 {
    public static final V_2 a = new V_2();
}

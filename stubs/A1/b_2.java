// Stand-in for androidx.lifecycle.Lifecycle under its obfuscated name.
package A1;

public abstract class b_2 extends androidx.lifecycle.Lifecycle {
}

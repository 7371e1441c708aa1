// Stand-in for androidx.lifecycle.ViewModelStore under its obfuscated name: the real class.
package androidx.lifecycle;

public class e0_2 extends ViewModelStore {
}

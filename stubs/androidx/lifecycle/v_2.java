// Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name: f is its lifecycle.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    A1.b_2 f();

    @Override
    default Lifecycle getLifecycle() {
        return f();
    }
}

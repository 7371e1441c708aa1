// Stand-in for androidx.lifecycle.LifecycleRegistry under its obfuscated name: hands on to the served one.
package androidx.lifecycle;

public class x_2 extends A1.b_2 {
    public final LifecycleRegistry registry;

    public x_2(v_2 owner) {
        registry = new LifecycleRegistry(owner);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return registry.getCurrentState();
    }
}

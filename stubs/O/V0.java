// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name: the default comes from the factory once; a(value) is provides.
package O;

public class V0 {
    public final Object defaultFactory;
    private boolean made;
    private Object defaultValue;

    public V0(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ui.ProvidedValue a(Object value) {
        return new ui.ProvidedValue(this, value);
    }

    public synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory == null ? null : ui.Lambdas.call(defaultFactory);
            made = true;
        }
        return defaultValue;
    }
}

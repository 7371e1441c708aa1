// Stand-in for androidx.compose.runtime.ProvidedValue: a composition local bound to a value, as O.V0.a(value) returns it.
package ui;

public final class ProvidedValue {
    public final O.V0 local;
    public final Object value;

    public ProvidedValue(O.V0 local, Object value) {
        this.local = local;
        this.value = value;
    }
}

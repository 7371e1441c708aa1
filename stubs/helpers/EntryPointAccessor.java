// Stand-in for dagger.hilt.EntryPoints (arguments in the other order): the component of a component holder, as the entry-point type.
package helpers;

import components.ComponentHolder;

public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static Object get(Class entryPoint, Object holder) {
        // A holder that is no ComponentHolder gives a ClassCastException here, where Hilt's
        // EntryPoints throws an IllegalStateException.
        return entryPoint.cast(((ComponentHolder) holder).component());
    }
}

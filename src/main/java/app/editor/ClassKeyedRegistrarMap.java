/*
 * Loading the class builds a Registrable-keyed entry nested eleven levels deep around
 * RegisteredId(1), then passes a separate single-level entry holding RegisteredId(12) to
 * builders.UrlBuilder.register. INSTANCE is the shared PairConsumer, and its accept method never
 * returns normally.
 */
package app.editor;

import encoding.PairConsumer;
import encoding.Target;

import java.util.Collections;
import java.util.HashMap;

public final class ClassKeyedRegistrarMap implements PairConsumer {
    public static final ClassKeyedRegistrarMap INSTANCE = new ClassKeyedRegistrarMap();

    static {
        // Nests RegisteredId(1) under Registrable keys, wrapped by withOrder 2 through 11 with the
        // innermost first.
        HashMap entry = builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, new RegisteredId(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap(entry));
        // Runs at class load. The entry passed to register here is the one holding RegisteredId(12).
        builders.UrlBuilder.register(builders.UrlBuilder.entry(Registrable.class, new RegisteredId(12)));
    }

    @Override // encoding.PairConsumer
    public final void accept(Object first, Object second) {
        // Every path throws. With a null first argument, second is cast to Target first, so a
        // non-null second that is not a Target raises ClassCastException, and otherwise throw null
        // raises NullPointerException. Any non-null first raises ClassCastException.
        if (first == null) {
            Target target = (Target) second;
            throw null;
        }
        throw new ClassCastException();
    }
}

package app.editor;

import encoding.PairConsumer;
import encoding.Target;

/**
 * Loading this class registers one entry keyed by Registrable. It is RegisteredId(1) wrapped by
 * withOrder 2 through 7, innermost first, so the outermost order is 7.
 */
public final class ClassKeyedRegistrarChain implements PairConsumer {
    public static final ClassKeyedRegistrarChain INSTANCE = new ClassKeyedRegistrarChain();

    static {
        builders.UrlBuilder.register(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, new RegisteredId(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // encoding.PairConsumer
    public final void accept(Object first, Object second) {
        if (first == null) {
            Target target = (Target) second;
            throw null;
        }
        throw new ClassCastException();
    }
}

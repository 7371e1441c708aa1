package app.editor;

import encoding.PairConsumer;
import encoding.Target;

/**
 * Loading this class registers one entry keyed by Registrable: RegisteredId(1), wrapped by withOrder
 * 2 and then 3 going outward.
 */
public final class ClassKeyedRegistrar implements PairConsumer {
    public static final ClassKeyedRegistrar INSTANCE = new ClassKeyedRegistrar();

    static {
        builders.UrlBuilder.register(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, Ordering.withOrder(builders.UrlBuilder.entry(Registrable.class, new RegisteredId(1)), 2)), 3)));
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

/*
 * Pairs a map entry with an integer order. Instances can only be made through withOrder, because
 * the constructor is private.
 */
package app.editor;

import java.util.Map;

/** A registered entry wrapped with its order; the registrars nest these outward. */
public final class Ordering implements Registrable {
    public final Map entry;
    public final int order;

    private Ordering(Map entry, int order) {
        this.entry = entry;
        this.order = order;
    }

    public static Ordering withOrder(Map entry, int order) {
        return new Ordering(entry, order);
    }
}

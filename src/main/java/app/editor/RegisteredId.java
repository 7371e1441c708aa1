/*
 * Holds one int id, fixed at construction.
 */
package app.editor;

/** The innermost value the registrars nest: a numeric id. */
public final class RegisteredId implements Registrable {
    public final int id;

    public RegisteredId(int id) {
        this.id = id;
    }
}

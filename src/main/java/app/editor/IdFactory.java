package app.editor;

/** The innermost value the registrars nest: a numeric id. */
public final class IdFactory implements Registrable {
    public final int id;

    public IdFactory(int id) {
        this.id = id;
    }
}

package app.editor;

/** What the registrars file under the Registrable key: an id, or an entry with its order. */
public interface Registrable {
}

package app.serialization;

/**
 * Runs the wrapped action.
 */
public final class ActionHandler implements e4.a_2 {
    public final int kind;
    public final e4.a_2 action;

    public ActionHandler(int kind, e4.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        return action.a();
    }
}

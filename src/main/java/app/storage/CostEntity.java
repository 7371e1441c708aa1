/*
 * Holds one spend row as CostDao binds it: time, cost, model name and operation. The class has no
 * id field of its own.
 */
package app.storage;

/** One recorded spend; SQLite assigns its id on insert. */
public final class CostEntity {

    /** When the spend was recorded. */
    public final long at;

    public final double cost;

    public final String model;

    public final String operation;

    public CostEntity(long at, double cost, String model, String operation) {
        this.at = at;
        this.cost = cost;
        this.model = model;
        this.operation = operation;
    }
}

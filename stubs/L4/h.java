// Stand-in for okhttp3.internal.connection.RealCall as the never-constructed CancelOnFailure uses it: p = canceled, cancel().
package L4;

public abstract class h {
    /** canceled. */
    public boolean p;

    /** cancel. */
    public abstract void cancel();
}

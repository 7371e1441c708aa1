/*
 * Builds LocalUpdateManager once, at class load, from an E4.j_2 created with 8.
 */
package app.update;

import O.V0;

public abstract class UpdateCompositionLocals {
    public static final V0 LocalUpdateManager;

    static {
        E4.j_2 defaultFactory = new E4.j_2(8);
        LocalUpdateManager = new V0(defaultFactory);
    }
}

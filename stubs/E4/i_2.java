// Stand-in for kotlinx.serialization.json.JsonElementKt under its obfuscated name: only the shared value the app reads
// and does not use (its functions are called on the real class).
package E4;

import D4.B_2;

public final class i_2 {
    /** A shared value the app reads and does not use. */
    public static final B_2 a = new B_2();

    private i_2() {
    }
}

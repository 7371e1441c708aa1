// Stand-in for kotlinx.serialization.json.internal.StringOpsKt under its obfuscated name: hands on to the real class.
package F4;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class x_2 {
    private x_2() {
    }

    /** printQuoted. */
    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}

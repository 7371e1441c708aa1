// Stand-in for kotlin.ResultKt's throwOnFailure under an obfuscated name, for Kotlin callers (the real one is internal
// to Kotlin code): hands on to the real class.
package R3;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure. */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

// Stand-in for kotlinx.serialization.internal.Platform_commonKt under its obfuscated name: hands on to the real class.
package D4;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

public final class V_2 {
    private V_2() {
    }

    /** compactArray. */
    public static SerialDescriptor[] c(List descriptors) {
        return Platform_commonKt.compactArray(descriptors);
    }
}

// Stand-in for the holder of the "kotlin.String" primitive SerialDescriptor under its obfuscated name: b is the real one.
package D4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class i0_2 {
    public static final SerialDescriptor b = StringSerializer.INSTANCE.getDescriptor();

    private i0_2() {
    }
}

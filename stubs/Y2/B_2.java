// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt (buildSerialDescriptor without a builder) under its obfuscated name, called only by the never-run DispatchFunction default kind.
package Y2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class B_2 {
    private B_2() {
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters): the app's kind markers are not real SerialKinds, so the real builder cannot take them. */
    public static SerialDescriptor c(String serialName, C_2 kind, SerialDescriptor[] typeParameters) {
        throw new UnsupportedOperationException(serialName);
    }
}

// Stand-in for kotlinx.serialization.encoding.CompositeEncoder as the app calls it (JSON encoder members inlined, renamed): hands on to a real CompositeEncoder.
package codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonEncoder;

public final class StructureEncoder {
    private final CompositeEncoder delegate;
    public final Configuration configuration;
    private SerialDescriptor elementDescriptor;
    private int elementIndex;

    public StructureEncoder(CompositeEncoder delegate) {
        this.delegate = delegate;
        if (delegate instanceof JsonEncoder) {
            JsonConfiguration json = ((JsonEncoder) delegate).getJson().getConfiguration();
            this.configuration = new Configuration(json.getEncodeDefaults(), json.getExplicitNulls());
        } else {
            // A non-JSON encoder writes defaults and nulls.
            this.configuration = new Configuration(true, true);
        }
    }

    /** encodeSerializableElement. */
    public void encodeElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        delegate.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** shouldEncodeElementDefault, which the JSON encoder answers from its configuration alone. */
    public boolean encodesDefaults(SerialDescriptor descriptor) {
        // Never asks the delegate's shouldEncodeElementDefault, so a non-JSON encoder that
        // overrides it is still answered true here.
        return configuration.encodeDefaults;
    }

    /** Starts element index; the next encodeNull or encodeValue writes it. */
    public void beginElement(SerialDescriptor descriptor, int index) {
        this.elementDescriptor = descriptor;
        this.elementIndex = index;
    }

    /** Writes null as the element begun last. */
    public void encodeNull() {
        delegate.encodeNullableSerializableElement(elementDescriptor, elementIndex, StringSerializer.INSTANCE, null);
    }

    /** Writes value as the element begun last. */
    public void encodeValue(KSerializer serializer, Object value) {
        delegate.encodeSerializableElement(elementDescriptor, elementIndex, serializer, value);
    }

    /** endStructure. */
    public void endStructure(SerialDescriptor descriptor) {
        delegate.endStructure(descriptor);
    }

    /** The JsonConfiguration flags the app reads. */
    public static final class Configuration {
        public final boolean encodeDefaults;
        public final boolean explicitNulls;

        public Configuration(boolean encodeDefaults, boolean explicitNulls) {
            this.encodeDefaults = encodeDefaults;
            this.explicitNulls = explicitNulls;
        }
    }
}

// Stand-in for kotlinx.serialization.encoding.CompositeDecoder as the app calls it (renamed members): hands on to a real CompositeDecoder.
package decoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

public final class StructureDecoder {
    private final CompositeDecoder delegate;

    public StructureDecoder(CompositeDecoder delegate) {
        this.delegate = delegate;
    }

    /** decodeElementIndex. */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return delegate.decodeElementIndex(descriptor);
    }

    /** decodeSerializableElement. */
    public Object decodeElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return delegate.decodeSerializableElement(descriptor, index, serializer, previousValue);
    }

    /** decodeNullableSerializableElement(descriptor, 1, String serializer, previousValue): the call site was folded for element 1. */
    public Object decodeNullableText(SerialDescriptor descriptor, Object previousValue) {
        return delegate.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, previousValue);
    }

    /** endStructure. */
    public void endStructure(SerialDescriptor descriptor) {
        delegate.endStructure(descriptor);
    }
}

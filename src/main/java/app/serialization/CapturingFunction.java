// The app's copy of a kotlin Function0 lambda class of the kotlinx-serialization internals.
package app.serialization;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * One lambda whose body is picked by kind, with its single captured value. Kind 0 captures a
 * GeneratedSerialDescriptor and computes its hash code; kind 2 captures an Object[] and returns an
 * iterator over it (the source of Array.withIndex).
 */
public final class CapturingFunction implements Function0 {
    public final int kind;
    public final Object captured;

    public CapturingFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 takes the iterator branch, not only kind 2.
        switch (this.kind) {
            case 0:
                GeneratedSerialDescriptor descriptor = (GeneratedSerialDescriptor) this.captured;
                // Serial name, then type parameters, then the element serial names, then the
                // element kinds; element names and annotations do not take part.
                int result = descriptor.serialName.hashCode();
                // An empty type-parameter array hashes to 1. For example, serialName "A" with no
                // type parameters and no elements gives 65, then 31×65+1 = 2016, then 62497, and
                // finally returns 1937408.
                result = 31 * result + Arrays.hashCode(descriptor.typeParameterDescriptors);
                int namesHash = 1;
                int kindsHash = 1;
                // The loop reads elementDescriptors up to elementsCount, so that array must hold
                // at least elementsCount entries or the loop throws.
                for (int index = 0; index < descriptor.elementsCount; index++) {
                    SerialDescriptor element = descriptor.elementDescriptors[index];
                    String name = element.getSerialName();
                    Object kind = element.getKind();
                    // A null name or kind adds 0, and the int arithmetic wraps on overflow rather
                    // than failing.
                    namesHash = 31 * namesHash + (name != null ? name.hashCode() : 0);
                    kindsHash = 31 * kindsHash + (kind != null ? kind.hashCode() : 0);
                }
                // Names and kinds are folded into separate running hashes, so the order of the
                // elements matters to both parts.
                result = 31 * result + namesHash;
                return 31 * result + kindsHash;
            default:
                // A captured value that is not an Object[] fails the cast, and only when invoke
                // runs.
                return ArrayIteratorKt.iterator((Object[]) this.captured);
        }
    }
}

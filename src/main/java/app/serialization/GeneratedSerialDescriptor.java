/*
 * Freezes the element lists gathered by a DescriptorBuilder into arrays, then answers
 * SerialDescriptor queries by index or by name. The constructor copies names, descriptors,
 * annotations and optionality flags, builds a name set for e() and a name-to-index map for c, and
 * defers the hash to a lazy value. Equality checks serial name, type parameters, element count and
 * each element descriptor's serial name and kind. The builder's lists are expected to hold
 * elementsCount entries each, since toString and equals index the arrays up to that count.
 */
package app.serialization;

import D.Y_2;

import S3.A_2;
import S3.x_2;
import S3.y_2;

import Y2.C_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class GeneratedSerialDescriptor implements SerialDescriptor, D4.j_2 {
    public final String serialName;
    public final C_2 kind;
    public final int elementsCount;
    /**
     * Element names as a set, handed out by e() for membership checks.
     */
    public final HashSet serialNames;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptionality;
    /**
     * Maps each element name to its index; c reads it.
     */
    public final Map nameToIndex;
    public final SerialDescriptor[] typeParameterDescriptors;
    /**
     * Holds the hash code, computed on the first hashCode call and reused afterwards.
     */
    public final kotlin.Lazy hashCodeLazy;

        public GeneratedSerialDescriptor(String serialName, C_2 kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
            Intrinsics.checkNotNullParameter(serialName, "serialName");
            this.serialName = serialName;
            this.kind = kind;
            this.elementsCount = elementsCount;
            ArrayList names = builder.elementNames;
            Intrinsics.checkNotNullParameter(names, "<this>");
            // Capacity comes from the list's size through A_2.b; the default 12 applies only to
            // non-collections, which an ArrayList is not.
            HashSet nameSet = new HashSet(A_2.b(CollectionsKt.collectionSizeOrDefault(names, 12)));
            CollectionsKt.toCollection(names, nameSet);
            this.serialNames = nameSet;
            this.elementNames = (String[]) names.toArray(new String[0]);
            // compactArray turns the builder's descriptor list into an array.
            this.elementDescriptors = Platform_commonKt.compactArray(builder.elementDescriptors);
            this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
            Collection optionality = builder.elementOptionality;
            Intrinsics.checkNotNullParameter(optionality, "<this>");
            boolean[] flags = new boolean[optionality.size()];
            Iterator flagIterator = optionality.iterator();
            int position = 0;
            while (flagIterator.hasNext()) {
                // Each Boolean is unboxed here, so a null flag throws NullPointerException.
                flags[position] = (Boolean) flagIterator.next();
                position++;
            }
            this.elementOptionality = flags;
            String[] namesArray = this.elementNames;
            Intrinsics.checkNotNullParameter(namesArray, "<this>");
            // IterableWrapper kind 1 reads the names array back out of the CapturingFunction and
            // yields indexed values through y_2.
            IterableWrapper indexedNames = new IterableWrapper(1, new CapturingFunction(2, namesArray));
            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedNames, 10));
            Iterator iterator = indexedNames.iterator();
            while (true) {
                y_2 indexingIterator = (y_2) iterator;
                // The loop ends by checking y_2's inner iterator e directly rather than calling
                // hasNext on the wrapper.
                if (!indexingIterator.e.hasNext()) {
                    break;
                }
                x_2 indexedValue = (x_2) indexingIterator.next();
                pairs.add(new R3.j_2(indexedValue.b, indexedValue.a));
            }
            // c casts the map's values to Integer, so each pair maps a name to its index.
            this.nameToIndex = A_2.g(pairs);
            this.typeParameterDescriptors = Platform_commonKt.compactArray(typeParameters);
            // The lazy captures this and only runs on the first hashCode, after construction has
            // set every field.
            this.hashCodeLazy = LazyKt.lazy(new CapturingFunction(0, this));
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final String a(int i) {
            // Index accessors like this one read the arrays directly, so an index past the array's
            // end throws ArrayIndexOutOfBoundsException.
            return this.elementNames[i];
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final boolean b() {
            return false;
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final int c(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            Integer index = (Integer) this.nameToIndex.get(name);
            // Unknown names return -3 rather than throwing, e.g. c("missing") gives -3.
            if (index != null) {
                return index.intValue();
            }
            return -3;
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final String d() {
            return this.serialName;
        }

        @Override // D4.j_2
        public final Set e() {
            return this.serialNames;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another GeneratedSerialDescriptor can be equal, even when another D4.j_2 holds
            // the same data.
            if (!(other instanceof GeneratedSerialDescriptor)) {
                return false;
            }
            D4.j_2 serialDescriptor = (D4.j_2) other;
            if (!Intrinsics.areEqual(this.serialName, serialDescriptor.d())) {
                return false;
            }
            GeneratedSerialDescriptor generatedSerialDescriptor = (GeneratedSerialDescriptor) other;
            // Type parameter descriptors are compared pairwise with their own equals.
            if (!Arrays.equals(this.typeParameterDescriptors, generatedSerialDescriptor.typeParameterDescriptors) || this.elementsCount != serialDescriptor.l()) {
                return false;
            }
            int count = this.elementsCount;
            for (int index = 0; index < count; index++) {
                // Each element must match in serial name and kind; element names, annotations and
                // optionality are not compared.
                if (!Intrinsics.areEqual(this.elementDescriptors[index].getSerialName(), serialDescriptor.h(index).getSerialName()) || !Intrinsics.areEqual(this.elementDescriptors[index].getKind(), serialDescriptor.h(index).getKind())) {
                    return false;
                }
            }
            return true;
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final boolean f() {
            return false;
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final List g(int i) {
            return this.elementAnnotations[i];
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final SerialDescriptor h(int i) {
            return this.elementDescriptors[i];
        }

        @Override
        public final int hashCode() {
            // The first call runs the lazy; later calls reuse its number.
            return ((Number) this.hashCodeLazy.getValue()).intValue();
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final C_2 i() {
            return this.kind;
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final boolean j(int i) {
            return this.elementOptionality[i];
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final List k() {
            // Always returns the same empty list, whatever the builder held.
            return CollectionsKt.emptyList();
        }

        @Override // kotlinx.serialization.descriptors.SerialDescriptor
        public final int l() {
            return this.elementsCount;
        }

        @Override
        public final String toString() {
            // Joins indices 0 until elementsCount with ", " after a prefix built from serialName
            // and '(' and before ")", rendering each index through DispatchFunction kind 0, e.g.
            // User(id: kotlin.Int, name: kotlin.String).
            return S3.l_2.z(RangesKt.until(0, this.elementsCount), ", ", Y_2.j(new StringBuilder(), this.serialName, '('), ")", new DispatchFunction(0, this), 24);
        }
}

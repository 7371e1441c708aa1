// The app's copy of kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.
package app.serialization;

import java.util.ArrayList;
import java.util.HashSet;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Collects the elements of a descriptor; the four lists grow together, one entry per element. */
public final class DescriptorBuilder {
    /**
     * Private and read only by the duplicate-name message.
     */
    private final String serialName;
    public final ArrayList elementNames = new ArrayList();
    /**
     * It is filled only through element, so a name added straight to the public elementNames list
     * is never checked for duplicates.
     */
    private final HashSet uniqueNames = new HashSet();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementOptionality = new ArrayList();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Adds a required element with no annotations. A name that is already registered throws
     * IllegalArgumentException and leaves the lists unchanged.
     */
    public static void element(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(elementName, "elementName");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The set is checked before any list is touched. That order is what keeps the four lists
        // the same length when a duplicate throws.
        if (!builder.uniqueNames.add(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
        // Every element gets its own empty annotation list and false optionality, so index i in
        // each of the four lists describes the same element.
        builder.elementAnnotations.add(CollectionsKt.emptyList());
        builder.elementOptionality.add(Boolean.FALSE);
    }
}

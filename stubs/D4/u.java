// Stand-in for a SerialDescriptor as the never-run ArrayIterator kind 0 reads it: element count c and element descriptors e.
package D4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Unlike a SerialDescriptor, this has only two public fields and no methods.
 */
public final class u {
    public int c;
    public SerialDescriptor[] e;
}

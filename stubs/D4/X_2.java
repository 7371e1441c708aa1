// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as the never-run DispatchFunction kind 2 reads it: element names e and element descriptors h(i).
package D4;

public abstract class X_2 {
    /** Element names. */
    public String[] e;

    /** getElementDescriptor. */
    public abstract j_2 h(int index);
}

// Stand-in for the Composer.Empty marker and SnapshotMutationPolicy (named family): NEVER_EQUAL is the policy under which every state write notifies.
package runtime;

public class Sentinel {
    /**
     * A bare marker, unlike the policy object that Compose's neverEqualPolicy returns.
     */
    public static final Sentinel NEVER_EQUAL = new Sentinel();
}

// Stand-in for androidx.compose.runtime.structuralEqualityPolicy (named family): a state under it notifies only when the new value is not equal.
package runtime;

public final class EqualityPolicy {
    /**
     * A bare marker with no equivalent method, unlike the policy that Compose's
     * structuralEqualityPolicy returns.
     */
    public static final Sentinel structural = new Sentinel();
}

// Stand-in for androidx.compose.runtime.RecomposeScope (named family): holds the update block the code registers; recomposition always re-runs the whole root.
package runtime;

public final class RecomposeScope {
    /**
     * Only a stored field here, whereas Compose's RecomposeScope is an interface whose invalidate
     * requests recomposition.
     */
    public Object updateBlock;
}

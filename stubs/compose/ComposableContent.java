// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (named family): the same as W.a_2.
package compose;

public final class ComposableContent extends W.a_2 {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

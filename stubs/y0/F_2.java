// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under its obfuscated name: a DrawScope over the CanvasDrawScope d.
package y0;

public final class F_2 implements j0.d_2 {
    public final j0.b_2 d;
    private final T0.k_2 layoutDirection;

    public F_2(j0.b_2 d, T0.k_2 layoutDirection) {
        this.d = d;
        this.layoutDirection = layoutDirection;
    }

    public T0.k_2 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public long e() {
        return d.e();
    }
}

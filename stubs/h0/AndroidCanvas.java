// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: the Compose canvas over an Android Canvas, a;
// saveLayer saves a layer over the bounds with the paint's alpha, restore restores it.
package h0;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class AndroidCanvas implements app.graphics.Canvas {
    public Canvas a = app.graphics.NativeCanvas.EmptyCanvas;

    @Override
    public void saveLayer(g0.d_2 bounds, A3.m_2 paint) {
        Paint layer = new Paint();
        layer.setAlpha(Math.round(paint.alpha * 255));
        // Only the paint's alpha reaches the layer, while Compose's AndroidCanvas passes the
        // paint's whole framework Paint, blend mode and colour filter included.
        a.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, layer);
    }

    @Override
    public void restore() {
        a.restore();
    }
}

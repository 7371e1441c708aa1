// Library code under an app name: androidx.compose.ui.graphics.Canvas.
package app.graphics;

/**
 * nativeCanvas in this package accepts only the h0.AndroidCanvas implementation of this interface.
 */
public interface Canvas {
    void saveLayer(g0.d_2 bounds, A3.m_2 paint);

    void restore();
}

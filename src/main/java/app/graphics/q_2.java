// Library code under an app name: androidx.compose.ui.graphics.Canvas; i is saveLayer(bounds, paint), a restore.
package app.graphics;

public interface q_2 {
    void i(g0.d_2 bounds, A3.m_2 paint);

    void a();
}

// Stand-in for androidx.compose.ui.graphics.AndroidPaint under an obfuscated name: d sets alpha, g the colour filter; they are only kept.
package A3;

public final class m_2 {
    public float alpha = 1.0f;
    public app.graphics.l_2 colorFilter;

    public void d(float alpha) {
        this.alpha = alpha;
    }

    public void g(app.graphics.l_2 colorFilter) {
        this.colorFilter = colorFilter;
    }
}

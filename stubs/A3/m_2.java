// Stand-in for androidx.compose.ui.graphics.AndroidPaint under an obfuscated name: d sets alpha, g the colour filter; they are only kept.
package A3;

public final class m_2 {
    public float alpha = 1.0f;
    public app.graphics.ColorFilter colorFilter;

    /**
     * Only stored here; the real AndroidPaint also sets its Paint.
     */
    public void d(float alpha) {
        this.alpha = alpha;
    }

    public void g(app.graphics.ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}

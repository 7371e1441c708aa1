// Library code under an app name: androidx.compose.ui.graphics helpers: RectangleShape, a new Paint, FilterQuality equals.
package app.graphics;

public final class Graphics {
    /**
     * Built once when the class loads, so every reader gets this same T1.a_2 instance.
     */
    public static final T1.a_2 rectangleShape = new T1.a_2("RectangleShape");

    /**
     * Returns a fresh A3.m_2 on each call, so no two callers share one.
     */
    public static A3.m_2 newPaint() {
        return new A3.m_2();
    }

    public static boolean filterQualityEquals(int a, int b) {
        return a == b;
    }
}

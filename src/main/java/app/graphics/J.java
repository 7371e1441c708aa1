// Library code under an app name: androidx.compose.ui.graphics helpers: a RectangleShape, g a new Paint, q FilterQuality equals.
package app.graphics;

public final class J {
    public static final T1.a_2 a = new T1.a_2("RectangleShape");

    public static A3.m_2 g() {
        return new A3.m_2();
    }

    public static boolean q(int a, int b) {
        return a == b;
    }
}

// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its obfuscated name: e() the size, field e the draw context (its transform e and canvas o()).
package j0;

public final class b_2 implements d_2 {
    // Stand-in for CanvasDrawScope's DrawContext.
    public static final class DrawContext {
        public final Z4.j_2 e = new Z4.j_2();
        public final app.graphics.Canvas canvas;

        public DrawContext(app.graphics.Canvas canvas) {
            this.canvas = canvas;
        }

        public app.graphics.Canvas o() {
            return canvas;
        }
    }

    public final DrawContext e;
    private final long size;

    public b_2(app.graphics.Canvas canvas, long size) {
        this.e = new DrawContext(canvas);
        this.size = size;
    }

    @Override
    public long e() {
        return size;
    }
}

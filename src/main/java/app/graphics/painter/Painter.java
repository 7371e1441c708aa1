package app.graphics.painter;

import A3.m_2;

import T0.k_2;

import Z2.F2;
import Z2.H2;

import f4.j_2;

import g0.d_2;
import g0.f_2;

import app.graphics.J;
import app.graphics.l_2;
import app.graphics.q_2;

import y0.F_2;

/**
 * Subclasses return true from setAlpha or setColorFilter when they apply the value themselves.
 * Otherwise draw() routes the drawing through a layer drawn with paint.
 */
public abstract class Painter {
    public boolean usePaintLayer;
    public m_2 paint;
    public l_2 colorFilter;
    public float alpha = 1.0f;
    public k_2 layoutDirection = k_2.Ltr;

    public abstract boolean setAlpha(float f);

    public abstract boolean setColorFilter(l_2 colorFilter);

    public void onLayoutDirectionChanged(k_2 layoutDirection) {
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(F_2 scope);

    public final void draw(F_2 scope, long size, float alpha2, l_2 colorFilter2) {
        // Only changes are acted on; the last applied alpha is cached in this.alpha.
        if (this.alpha != alpha2) {
            if (!setAlpha(alpha2)) {
                // Alpha 1 needs no layer, and the existing paint is reset rather than dropped so
                // it can be reused.
                if (alpha2 == 1.0f) {
                    m_2 currentPaint = this.paint;
                    if (currentPaint != null) {
                        currentPaint.d(alpha2);
                    }
                    this.usePaintLayer = false;
                } else {
                    m_2 paint = this.paint;
                    if (paint == null) {
                        paint = J.g();
                        this.paint = paint;
                    }
                    paint.d(alpha2);
                    this.usePaintLayer = true;
                }
            }
            this.alpha = alpha2;
        }
        if (!j_2.a(this.colorFilter, colorFilter2)) {
            if (!setColorFilter(colorFilter2)) {
                if (colorFilter2 == null) {
                    m_2 currentPaint2 = this.paint;
                    if (currentPaint2 != null) {
                        currentPaint2.g(null);
                    }
                    this.usePaintLayer = false;
                } else {
                    m_2 paint2 = this.paint;
                    if (paint2 == null) {
                        paint2 = J.g();
                        this.paint = paint2;
                    }
                    paint2.g(colorFilter2);
                    this.usePaintLayer = true;
                }
            }
            this.colorFilter = colorFilter2;
        }
        k_2 layoutDirection2 = scope.getLayoutDirection();
        if (layoutDirection != layoutDirection2) {
            onLayoutDirectionChanged(layoutDirection2);
            layoutDirection = layoutDirection2;
        }
        j0.b_2 drawScope = scope.d;
        // The draw area is inset on its right and bottom edges so onDraw sees exactly size. For
        // example, a 200x100 area with size 150x80 gives insets of 50 and 20.
        float dx = f_2.d(drawScope.e()) - f_2.d(size);
        float dy = f_2.b(drawScope.e()) - f_2.b(size);
        ((Z4.j_2) drawScope.e.e).s(0.0f, 0.0f, dx, dy);
        // Alpha 0 or below draws nothing, but the inset is still undone at the end.
        if (alpha2 > 0.0f) {
            try {
                // An empty width or height draws nothing.
                if (f_2.d(size) > 0.0f && f_2.b(size) > 0.0f) {
                    if (this.usePaintLayer) {
                        d_2 bounds = F2.a(0L, H2.a(f_2.d(size), f_2.b(size)));
                        q_2 canvas = scope.d.e.o();
                        m_2 layerPaint = this.paint;
                        if (layerPaint == null) {
                            layerPaint = J.g();
                            this.paint = layerPaint;
                        }
                        try {
                            // The layer is restored in finally, so the canvas stays balanced even
                            // if onDraw throws.
                            canvas.i(bounds, layerPaint);
                            onDraw(scope);
                        } finally {
                            canvas.a();
                        }
                    } else {
                        onDraw(scope);
                    }
                }
            } catch (Throwable th) {
                ((Z4.j_2) drawScope.e.e).s(-0.0f, -0.0f, -dx, -dy);
                // The inset was undone just above, so the exception leaves the draw area as it was
                // found.
                throw th;
            }
        }
        ((Z4.j_2) drawScope.e.e).s(-0.0f, -0.0f, -dx, -dy);
    }
}

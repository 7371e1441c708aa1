/*
 * Base for objects that draw into a given size within a draw scope. Callers use draw, which
 * compares alpha, colour filter and layout direction with the values last applied and then calls
 * the subclass's onDraw. When the subclass refuses to apply alpha or the colour filter itself,
 * onDraw is wrapped in a saveLayer that uses a shared paint. The cached fields persist between
 * calls, so each change is handled once.
 */
package app.graphics.painter;

import A3.m_2;

import T0.k_2;

import Z2.F2;
import Z2.H2;

import g0.d_2;
import g0.f_2;

import app.graphics.Graphics;
import app.graphics.ColorFilter;
import app.graphics.Canvas;

import y0.F_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    /**
     * True when alpha or the colour filter must be applied through the paint on an offscreen layer
     * rather than by the subclass.
     */
    public boolean usePaintLayer;
    /**
     * Created lazily the first time a fallback needs it and reused across draws.
     */
    public m_2 paint;
    public ColorFilter colorFilter;
    public float alpha = 1.0f;
    public k_2 layoutDirection = k_2.Ltr;

    public abstract boolean setAlpha(float alpha);

    public abstract boolean setColorFilter(ColorFilter colorFilter);

    public void onLayoutDirectionChanged(k_2 layoutDirection) {
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(F_2 scope);

    /**
     * Example: alpha going from 1 to 0.5, with a subclass whose setAlpha returns false, creates
     * the paint, sets its alpha to 0.5 and turns the layer on; a later draw with alpha 1 resets
     * the paint alpha and turns the layer off.
     */
    public final void draw(F_2 scope, long size, float alpha, ColorFilter colorFilter) {
        if (this.alpha != alpha) {
            if (!setAlpha(alpha)) {
                if (alpha == 1.0f) {
                    m_2 currentPaint = this.paint;
                    if (currentPaint != null) {
                        currentPaint.d(alpha);
                    }
                    this.usePaintLayer = false;
                } else {
                    m_2 paint = this.paint;
                    if (paint == null) {
                        paint = Graphics.newPaint();
                        this.paint = paint;
                    }
                    paint.d(alpha);
                    this.usePaintLayer = true;
                }
            }
            this.alpha = alpha;
        }
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so repeating a
        // null filter does nothing.
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            if (!setColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    m_2 currentPaint = this.paint;
                    if (currentPaint != null) {
                        currentPaint.g(null);
                    }
                    this.usePaintLayer = false;
                } else {
                    m_2 paint = this.paint;
                    if (paint == null) {
                        paint = Graphics.newPaint();
                        this.paint = paint;
                    }
                    paint.g(colorFilter);
                    this.usePaintLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        // onLayoutDirectionChanged fires only when the scope's direction differs from the cached
        // one, which starts as Ltr.
        k_2 layoutDirection2 = scope.getLayoutDirection();
        if (layoutDirection != layoutDirection2) {
            onLayoutDirectionChanged(layoutDirection2);
            layoutDirection = layoutDirection2;
        }
        j0.b_2 drawScope = scope.d;
        // dx and dy are the space left over after the requested size; for example, a 200 by 100
        // area with a 120 by 100 size gives dx 80 and dy 0.
        float dx = f_2.d(drawScope.e()) - f_2.d(size);
        float dy = f_2.b(drawScope.e()) - f_2.b(size);
        ((Z4.j_2) drawScope.e.e).s(0.0f, 0.0f, dx, dy);
        // Nothing is drawn when alpha is zero or negative, or when either size dimension is not
        // positive, but the call with negated dx and dy still runs afterwards.
        if (alpha > 0.0f) {
            try {
                if (f_2.d(size) > 0.0f && f_2.b(size) > 0.0f) {
                    if (this.usePaintLayer) {
                        d_2 bounds = F2.a(0L, H2.a(f_2.d(size), f_2.b(size)));
                        Canvas canvas = scope.d.e.o();
                        m_2 layerPaint = this.paint;
                        if (layerPaint == null) {
                            layerPaint = Graphics.newPaint();
                            this.paint = layerPaint;
                        }
                        try {
                            // Calling restore in finally keeps saveLayer and restore paired even
                            // when onDraw throws.
                            canvas.saveLayer(bounds, layerPaint);
                            onDraw(scope);
                        } finally {
                            canvas.restore();
                        }
                    } else {
                        onDraw(scope);
                    }
                }
            } catch (Throwable th) {
                ((Z4.j_2) drawScope.e.e).s(-0.0f, -0.0f, -dx, -dy);
                // The negated call is issued before rethrowing, so the earlier call with dx and dy
                // is matched on the throwing path too.
                throw th;
            }
        }
        ((Z4.j_2) drawScope.e.e).s(-0.0f, -0.0f, -dx, -dy);
    }
}

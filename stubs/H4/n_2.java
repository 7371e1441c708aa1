// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under an obfuscated name: each command appends an n0.PathNode to d.
package H4;

import java.util.ArrayList;

import n0.PathNode;

public final class n_2 {
    public final ArrayList d = new ArrayList();

    public n_2(int unused) {
    }

    // moveTo
    public void l(float x, float y) {
        // These commands return nothing, where Compose's PathBuilder returns itself so that calls
        // can be chained.
        d.add(new PathNode('M', x, y));
    }

    // lineTo
    public void j(float x, float y) {
        d.add(new PathNode('L', x, y));
    }

    // lineToRelative
    public void k(float dx, float dy) {
        d.add(new PathNode('l', dx, dy));
    }

    // horizontalLineToRelative
    public void i(float dx) {
        d.add(new PathNode('h', dx));
    }

    // verticalLineToRelative
    public void o(float dy) {
        d.add(new PathNode('v', dy));
    }

    // curveToRelative
    public void g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        d.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    // reflectiveCurveToRelative
    public void m(float dx1, float dy1, float dx2, float dy2) {
        d.add(new PathNode('s', dx1, dy1, dx2, dy2));
    }

    // close
    public void e() {
        d.add(new PathNode('Z'));
    }
}

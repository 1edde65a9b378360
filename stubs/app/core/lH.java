// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (R8 name lH): k moveTo, i lineTo, j lineToRelative, o horizontalLineToRelative, h verticalLineToRelative, e curveTo, f curveToRelative, m reflectiveCurveToRelative, d close; a = nodes.
package app.core;

public final class lH extends androidx.compose.ui.graphics.vector.PathBuilder {
    public final java.util.ArrayList<androidx.compose.ui.graphics.vector.PathNode> a = nodes;

    public lH(int mask) {
        super(mask);
    }

    public void k(float x, float y) { moveTo(x, y); }
    public void i(float x, float y) { lineTo(x, y); }
    public void j(float dx, float dy) { lineToRelative(dx, dy); }
    public void o(float dx) { horizontalLineToRelative(dx); }
    public void h(float dy) { verticalLineToRelative(dy); }
    public void e(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); }
    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void m(float dx1, float dy1, float dx2, float dy2) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void d() { close(); }
}

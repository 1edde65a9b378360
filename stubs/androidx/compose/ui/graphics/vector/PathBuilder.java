// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: collects path commands for an icon.
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;

public class PathBuilder {

    public final ArrayList<PathNode> nodes = new ArrayList<>();

    public PathBuilder() {}

    /** PathBuilder() as R8 leaves it, with an unused default mask. */
    public PathBuilder(int mask) {}

    private PathBuilder add(String name, boolean curve, boolean quad, float... values) {
        nodes.add(new PathCommand(name, curve, quad, values));
        return this;
    }

    public PathBuilder moveTo(float x, float y) { return add("M", false, false, x, y); }
    public PathBuilder lineTo(float x, float y) { return add("L", false, false, x, y); }
    public PathBuilder lineToRelative(float dx, float dy) { return add("l", false, false, dx, dy); }
    public PathBuilder horizontalLineTo(float x) { return add("H", false, false, x); }
    public PathBuilder horizontalLineToRelative(float dx) { return add("h", false, false, dx); }
    public PathBuilder verticalLineTo(float y) { return add("V", false, false, y); }
    public PathBuilder verticalLineToRelative(float dy) { return add("v", false, false, dy); }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add("C", true, false, x1, y1, x2, y2, x3, y3); }
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return add("c", true, false, dx1, dy1, dx2, dy2, dx3, dy3); }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add("S", true, false, x1, y1, x2, y2); }
    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { return add("s", true, false, dx1, dy1, dx2, dy2); }
    public PathBuilder arcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float x, float y) { return add("A", false, false, horizontalEllipseRadius, verticalEllipseRadius, x, y); }
    public PathBuilder close() { return add("Z", false, false); }
}

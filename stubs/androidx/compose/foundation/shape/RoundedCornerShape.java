// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (also RectangleShape, radius 0, and CircleShape, 50 percent): keeps its corner size.
package androidx.compose.foundation.shape;

import androidx.compose.ui.graphics.Shape;

public class RoundedCornerShape implements Shape, app.core.BoxShape, app.core.Brush, app.core.EnumEntry, app.core.ShapeValue, app.core.GenericShape, app.core.Ob0, app.core.P40, app.core.RoundedShape, app.core.Shape, app.core.ShapeRef, app.core.ShapeSpec, app.core.ShapeStyle, app.core.StyleValue {
    /**
     * Rectangle is a RoundedCornerShape with corner 0, so it equals RoundedCornerShape(0f);
     * Compose's RectangleShape is a separate object.
     */
    public static final RoundedCornerShape Rectangle = new RoundedCornerShape(0f, false);
    public static final RoundedCornerShape Circle = new RoundedCornerShape(50f, true);

    /** Corner radius in dp, or in percent of the shorter side when {@link #percent}. */
    public final float corner;
    public final boolean percent;

    public RoundedCornerShape(float corner, boolean percent) {
        this.corner = corner;
        this.percent = percent;
    }

    public RoundedCornerShape(float cornerDp) {
        this(cornerDp, false);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerShape && Float.compare(((RoundedCornerShape) o).corner, corner) == 0 && ((RoundedCornerShape) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(corner) * 2 + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        return this == Rectangle || corner == 0f ? "RectangleShape" : percent ? "RoundedCornerShape(" + corner + "%)" : "RoundedCornerShape(" + corner + ".dp)";
    }
}

/*
 * Collects the twelve parts of a Material shape in mutable fields: four corner treatments, four
 * corner sizes and four edge treatments. It then transfers them into a Material
 * ShapeAppearanceModel.Builder. Callers assign the fields they want and call build, which returns
 * the builder itself rather than a finished model.
 */
package app.core;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class ShapeAppearanceModel {
    /**
     * Corners are listed clockwise from top left, and the sizes and edges below follow the same
     * order.
     */
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    /**
     * The defaults give rounded corners of absolute size zero and plain edge treatments on all
     * four sides.
     */
    public ShapeAppearanceModel() {
        topLeftCorner = new RoundedCornerTreatment();
        topRightCorner = new RoundedCornerTreatment();
        bottomRightCorner = new RoundedCornerTreatment();
        bottomLeftCorner = new RoundedCornerTreatment();
        topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        topRightCornerSize = new AbsoluteCornerSize(0.0f);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        topEdge = new EdgeTreatment();
        rightEdge = new EdgeTreatment();
        bottomEdge = new EdgeTreatment();
        leftEdge = new EdgeTreatment();
    }

    public static void checkCornerTreatment(CornerTreatment buildersKt) {
        if (!(buildersKt instanceof RoundedCornerTreatment)) {
            boolean z = buildersKt instanceof CutCornerTreatment;
        }
    }

    /**
     * Each field's current object is passed to the builder, so reassigning a field here afterwards
     * does not change a builder already returned. Callers still need the builder's own build call
     * to get a model.
     */
    public final com.google.android.material.shape.ShapeAppearanceModel.Builder build() {
        com.google.android.material.shape.ShapeAppearanceModel.Builder builder = new com.google.android.material.shape.ShapeAppearanceModel.Builder();
        builder.setTopLeftCorner(this.topLeftCorner);
        builder.setTopRightCorner(this.topRightCorner);
        builder.setBottomRightCorner(this.bottomRightCorner);
        builder.setBottomLeftCorner(this.bottomLeftCorner);
        builder.setTopLeftCornerSize(this.topLeftCornerSize);
        builder.setTopRightCornerSize(this.topRightCornerSize);
        builder.setBottomRightCornerSize(this.bottomRightCornerSize);
        builder.setBottomLeftCornerSize(this.bottomLeftCornerSize);
        builder.setTopEdge(this.topEdge);
        builder.setRightEdge(this.rightEdge);
        builder.setBottomEdge(this.bottomEdge);
        builder.setLeftEdge(this.leftEdge);
        return builder;
    }

    // Leaves every part unset.
    public ShapeAppearanceModel(int unused) {}
}

package app.core;

public final class ShapeAppearanceModel {
    public BuildersKt topLeftCorner;
    public BuildersKt topRightCorner;
    public BuildersKt bottomRightCorner;
    public BuildersKt bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public TracerCore topEdge;
    public TracerCore rightEdge;
    public TracerCore bottomEdge;
    public TracerCore leftEdge;

    /**
     * Default shape: plain corners of size zero and plain edges.
     */
    public ShapeAppearanceModel() {
        topLeftCorner = new DefaultCorner();
        topRightCorner = new DefaultCorner();
        bottomRightCorner = new DefaultCorner();
        bottomLeftCorner = new DefaultCorner();
        topLeftCornerSize = new FixedCornerSize(0.0f);
        topRightCornerSize = new FixedCornerSize(0.0f);
        bottomRightCornerSize = new FixedCornerSize(0.0f);
        bottomLeftCornerSize = new FixedCornerSize(0.0f);
        topEdge = new TracerCore(0);
        rightEdge = new TracerCore(0);
        bottomEdge = new TracerCore(0);
        leftEdge = new TracerCore(0);
    }

    /**
     * Has no effect; the instanceof result is discarded.
     */
    public static void checkCornerTreatment(BuildersKt buildersKt) {
        if (!(buildersKt instanceof DefaultCorner)) {
            boolean z = buildersKt instanceof SpecialCorner;
        }
    }

    public final ShapeAppearanceBuilder build() {
        // Copies references, so the builder shares corner and edge objects with this model.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    // Leaves every part unset.
    public ShapeAppearanceModel(int unused) {}
}

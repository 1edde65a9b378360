/*
 * Measures one child with constraints rebuilt from the incoming ones according to orientation and
 * fillCrossAxis. It then reports its own size as the child's size clamped into the incoming
 * bounds, and places the child through a PlacementLambda.
 */
package app.core;

public final class OrientedMeasurePolicy extends ControlBase implements MeasuringNode {

    public Axis orientation;
    public boolean fillCrossAxis;
    public OverflowState overflowState;

    @Override
    public final MeasureSource measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Each minimum is kept only for the orientation it belongs to and is 0 otherwise.
        int mainMin = this.orientation == Axis.Vertical ? Constraints.j(constraints) : 0;
        int crossMin = this.orientation == Axis.Horizontal ? Constraints.i(constraints) : 0;
        // When fillCrossAxis is set and the orientation is not Vertical, this bound becomes
        // Integer.MAX_VALUE.
        int mainMax = this.orientation != Axis.Vertical && this.fillCrossAxis ? Integer.MAX_VALUE : Constraints.h(constraints);
        // This bound likewise becomes Integer.MAX_VALUE when fillCrossAxis is set and the
        // orientation is not Horizontal.
        int crossMax = this.orientation == Axis.Horizontal || !this.fillCrossAxis ? Constraints.g(constraints) : Integer.MAX_VALUE;
        Placeable placeable = measurable.e(ConstraintsFactory.create(mainMin, mainMax, crossMin, crossMax));
        int width = RangeUtils.clamp(placeable.a, Constraints.j(constraints), Constraints.h(constraints));
        int height = RangeUtils.clamp(placeable.b, Constraints.i(constraints), Constraints.g(constraints));
        PlacementLambda placement = new PlacementLambda(this, width, placeable, height, measureScope);
        return ru.galsaza.dmr.R(width, height, EmptyMapHolder.EMPTY, placement);
    }
}

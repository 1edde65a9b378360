/*
 * Layout coordinator that hands measuring and intrinsic sizing to a Measurer, passing itself and
 * its wrapped coordinator. It draws the wrapped content, then outlines its own bounds when the
 * owner view asks to show layout bounds. Alignment lines come from the modifier cache when one
 * exists. The cache is made at construction for nodes with lookahead, and otherwise on demand by
 * ensureDelegate.
 */
package app.core;

public final class LayoutBoundsNode extends LayoutCoordinator {
    /**
     * One shared paint for every instance: the layout-bounds colour with stroke width 1.
     */
    public static final PaintHolder LAYOUT_BOUNDS_PAINT;
    public Measurer measurer;
    public ModifierCache modifierCache;

    static {
        PaintHolder paintHolder = PaintFactory.createPaint();
        paintHolder.setColor(Colors.LAYOUT_BOUNDS);
        paintHolder.paint.setStrokeWidth(1.0f);
        paintHolder.setStyle(1);
        LAYOUT_BOUNDS_PAINT = paintHolder;
    }

    public LayoutBoundsNode(UiNode uiNode, Measurer measurer) {
        super(uiNode);
        this.measurer = measurer;
        this.modifierCache = uiNode.lookahead != null ? new ModifierCache(this) : null;
        // A measurer whose node has bit 512 set in kindSet is refused with ClassCastException.
        if ((((ControlBase) measurer).node.kindSet & 512) != 0) {
            throw new ClassCastException();
        }
    }

    @Override
    public final void ensureDelegate() {
        if (this.modifierCache == null) {
            this.modifierCache = new ModifierCache(this);
        }
    }

    @Override
    public final DelegateBase getDelegate() {
        return this.modifierCache;
    }

    @Override
    public final ControlBase getTail() {
        return ((ControlBase) this.measurer).node;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutCoordinator wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        return this.measurer.minIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final void performDraw(DrawCanvas canvas, GraphicsLayerRef layer) {
        LayoutCoordinator wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        // The wrapped content is drawn first, so the bounds outline lands on top.
        wrapped.draw(canvas, layer);
        if (((OwnerView) NodeUtils.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            drawBounds(canvas, LAYOUT_BOUNDS_PAINT);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutCoordinator wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        return this.measurer.maxIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutCoordinator wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        return this.measurer.minIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final TextLayout measure(long constraints) {
        // Constraints are stored before measuring so the measurer and later steps see them. The
        // coordinator itself is returned as the result.
        setConstraints(constraints);
        LayoutCoordinator wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        setMeasureResult(this.measurer.measure(this, wrapped, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutCoordinator wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        return this.measurer.maxIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final void placeAt(long position, float zIndex, ValueCallback layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // A shallow placement positions this coordinator only and skips onPlaced and child
        // placement.
        if (!this.shallowPlacing) {
            onPlaced();
            getMeasureResult().placeChildren();
            Intrinsics.checkNotNull(this.wrapped);
        }
    }

    public final void updateMeasurer(Measurer measurer) {
        // The bit-512 check runs only when the new measurer differs from the current one.
        if (!measurer.equals(this.measurer) && (((ControlBase) measurer).node.kindSet & 512) != 0) {
            throw new ClassCastException();
        }
        this.measurer = measurer;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey key) {
        DelegateBase delegate = this.modifierCache;
        if (delegate != null) {
            Integer num = (Integer) delegate.alignmentLines.get(key);
            // A key absent from the cache yields Integer.MIN_VALUE.
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        return PreferenceKeys.calculateAlignment(this, key);
    }
}

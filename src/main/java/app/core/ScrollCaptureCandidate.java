/*
 * Immutable record of a scrollable node considered for scroll capture, with its depth, viewport
 * bounds and coordinates. toString prints all four fields.
 */
package app.core;

public final class ScrollCaptureCandidate {

    public final ScrollNodeInfo node;
    public final int depth;
    /**
     * Printed by toString under the label viewportBoundsInWindow.
     */
    public final RectBounds viewportBounds;
    public final CoordinateMap coordinates;

    public ScrollCaptureCandidate(ScrollNodeInfo node, int depth, RectBounds viewportBounds, CoordinateMap coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}

/*
 * Describes a rectangular region of a ZXing BitMatrix from four corner points, where one side's
 * pair may be missing. A missing side is filled in along the grid's edge, at the same heights as
 * the other side's corners. Integer bounds are then the outermost x and y values of the corners.
 * The copy constructor shares the same grid and point objects.
 */
package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

public final class CornerPoints {
    public final int bottom;
    public final FloatPoint bottomLeft;
    public final FloatPoint bottomRight;
    public final BitMatrix grid;
    public final int left;
    public final int right;
    public final int top;
    public final FloatPoint topLeft;
    public final FloatPoint topRight;

    public CornerPoints(BitMatrix bitGrid, FloatPoint topLeft, FloatPoint bottomLeft, FloatPoint topRight, FloatPoint bottomRight) throws NotFoundException {
        // A side counts as missing if either of its two points is null, and then both of its
        // points are replaced.
        boolean leftMissing = topLeft == null || bottomLeft == null;
        boolean rightMissing = topRight == null || bottomRight == null;
        // With both sides missing there is nothing to extend from, so a NotFoundException is
        // thrown before any field is set.
        if (leftMissing && rightMissing) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The left corners go to x 0 at the right corners' heights. Example: right corners at y 10
        // and y 90 give left corners (0,10) and (0,90).
        if (leftMissing) {
            topLeft = new FloatPoint(0.0f, topRight.y);
            bottomLeft = new FloatPoint(0.0f, bottomRight.y);
        } else if (rightMissing) {
            // The right corners go to the last column. On a grid 100 wide that is x 99, at the
            // heights of the left corners.
            topRight = new FloatPoint(bitGrid.getWidth() - 1, topLeft.y);
            bottomRight = new FloatPoint(bitGrid.getWidth() - 1, bottomLeft.y);
        }
        this.grid = bitGrid;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // Each bound is truncated toward zero by the int cast, so x values of 3.7 and 4.2 give
        // left 3.
        this.left = (int) Math.min(topLeft.x, bottomLeft.x);
        this.right = (int) Math.max(topRight.x, bottomRight.x);
        this.top = (int) Math.min(topLeft.y, topRight.y);
        this.bottom = (int) Math.max(bottomLeft.y, bottomRight.y);
    }

    public CornerPoints(CornerPoints cornerPoints) {
        // Only references are taken, so the copy and the source refer to the same grid and the
        // same FloatPoint objects.
        this.grid = cornerPoints.grid;
        this.topLeft = cornerPoints.topLeft;
        this.bottomLeft = cornerPoints.bottomLeft;
        this.topRight = cornerPoints.topRight;
        this.bottomRight = cornerPoints.bottomRight;
        this.left = cornerPoints.left;
        this.right = cornerPoints.right;
        this.top = cornerPoints.top;
        this.bottom = cornerPoints.bottom;
    }
}

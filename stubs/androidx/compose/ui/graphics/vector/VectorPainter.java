// Stand-in for androidx.compose.ui.graphics.vector.VectorPainter: the painter rememberVectorPainter makes of an ImageVector.
package androidx.compose.ui.graphics.vector;

/**
 * Equality is by the identity of the image, whereas the library's VectorPainter does not define
 * equality this way.
 */
public final class VectorPainter extends androidx.compose.ui.graphics.painter.Painter {
    public final Object image;

    public VectorPainter(Object image) {
        super(0);
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VectorPainter && ((VectorPainter) o).image == image;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(image);
    }
}

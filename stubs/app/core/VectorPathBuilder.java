// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under this name.
package app.core;

public final class VectorPathBuilder extends androidx.compose.ui.graphics.vector.PathBuilder {
    public VectorPathBuilder(int mask) {
        super(mask);
    }
}

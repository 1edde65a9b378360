// Stand-in for androidx.compose.ui.graphics.Matrix.
package app.core;

public final class MatrixValues {
}

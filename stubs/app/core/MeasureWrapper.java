// Stand-in for androidx.compose.ui.layout.MeasureResult (SubcomposeLayout).
package app.core;

public final class MeasureWrapper {
}

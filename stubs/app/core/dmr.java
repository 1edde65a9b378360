// Stand-in for androidx.compose.ui.layout.MeasureScope.layout.
package app.core;

public final class dmr {
}

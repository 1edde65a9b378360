// Stand-in for androidx.compose.ui.layout.MeasureScope.
package app.core;

public final class MeasureScope {
}

// Stand-in for androidx.compose.ui text hit-test result.
package app.core;

public final class IndicatorPlacement {
}

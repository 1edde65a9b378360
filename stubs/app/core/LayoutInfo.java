// Stand-in for androidx.compose.foundation gesture/swipe layout info.
package app.core;

public final class LayoutInfo {
}

// Stand-in for androidx.compose.ui.platform.AccessibilityIterators.AbstractTextSegmentIterator.
package app.core;

public abstract class SegmentIterator {
}

// Stand-in for androidx.compose.ui.window.PopupPositionProvider.
package app.core;

public interface PopupPositioner {
    /** Packed x/y position of a popup of popupSize for an anchor, in a window of windowSize (sizes packed width/height). */
    long map(RectBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}

// Stand-in for the UI toolkit internal the callers use as: field of a drag/slider modifier node (RangeSliderState).
package app.core;

public final class TrackState {
}

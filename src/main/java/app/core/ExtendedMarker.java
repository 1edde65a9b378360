package app.core;

/**
 * Marker that adds nothing to BaseMarker.
 */
public interface ExtendedMarker extends BaseMarker {
}

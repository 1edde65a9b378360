package app.core;

/**
 * Marker type with no members.
 */
public interface EmptyMarker {
}

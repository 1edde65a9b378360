package app.core;

/** Marker for tagged values. */
public interface Tagged {
}

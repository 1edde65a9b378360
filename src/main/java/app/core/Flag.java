package app.core;

/**
 * Marker shared by handles that carry no behaviour of their own.
 */
public interface Flag {
}

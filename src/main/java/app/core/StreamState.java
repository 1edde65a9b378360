package app.core;

/** State of the stream a screen follows; it starts LIVE. */
public enum StreamState {
    LIVE
}

package app.core;

/** Outcome of one call, handed to a ResultCallback when the call completes. */
public abstract class CallResult {
}
